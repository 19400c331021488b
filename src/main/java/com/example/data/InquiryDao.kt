/*
 * Room access to the inquiries table: a newest-first stream, an overwriting insert, and deletes by
 * entity or id.
 */
package com.example.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface InquiryDao {
    /**
     * Room re-emits the list whenever the table changes.
     */
    @Query("SELECT * FROM inquiries ORDER BY submittedAt DESC")
    fun getAllInquiries(): Flow<List<InquiryEntity>>

    /**
     * A row with the same primary key is replaced, and the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInquiry(inquiry: InquiryEntity): Long

    @Delete
    suspend fun deleteInquiry(inquiry: InquiryEntity)

    @Query("DELETE FROM inquiries WHERE id = :id")
    suspend fun deleteById(id: Long)
}
