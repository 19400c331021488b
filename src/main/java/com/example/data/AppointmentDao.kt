/*
 * Declares Room access to the appointments table. The suspend methods do one-shot reads and
 * writes, while getAllAppointments returns a Flow that emits the list again after each change to
 * the table.
 */
package com.example.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface AppointmentDao {
    /**
     * With ABORT, inserting an entity whose primary key already exists fails instead of replacing
     * the row. The returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAppointment(appointment: AppointmentEntity): Long

    @Delete
    suspend fun deleteAppointment(appointment: AppointmentEntity)

    @Update
    suspend fun updateAppointment(appointment: AppointmentEntity)

    /**
     * Earliest date comes first, and within one date the most recently booked comes first.
     * appointmentDate compares as text, which matches date order for zero-padded yyyy-MM-dd
     * strings.
     */
    @Query("SELECT * FROM appointments ORDER BY appointmentDate ASC, bookedAt DESC")
    fun getAllAppointments(): Flow<List<AppointmentEntity>>

    @Query("SELECT * FROM appointments WHERE id = :id")
    suspend fun getAppointmentById(id: Long): AppointmentEntity?

    @Query("SELECT * FROM appointments WHERE referenceId = :refId")
    suspend fun getAppointmentByRef(refId: String): AppointmentEntity?

    @Query("DELETE FROM appointments WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("UPDATE appointments SET appointmentStatus = :status WHERE id = :id")
    suspend fun updateStatus(id: Long, status: String)

    /**
     * Changes the date and slot and sets the status to the fixed text 'Rescheduled' in a single
     * statement.
     */
    @Query("UPDATE appointments SET appointmentDate = :newDate, timeSlot = :newSlot, appointmentStatus = 'Rescheduled' WHERE id = :id")
    suspend fun rescheduleAppointment(id: Long, newDate: String, newSlot: String)
}
