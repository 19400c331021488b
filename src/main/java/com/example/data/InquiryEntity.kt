/*
 * Holds one submitted inquiry as a row of the Room table inquiries, with default values for the
 * submission time and status.
 */
package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "inquiries")
data class InquiryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val referenceNumber: String,
    val fullName: String,
    val phone: String,
    val email: String,
    val serviceCategory: String,
    val subject: String,
    val message: String,
    val preferredContactMode: String,
    val isUrgent: Boolean,
    val submittedAt: Long = System.currentTimeMillis(),
    val status: String = "Submitted"
)
