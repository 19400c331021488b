/*
 * Describes one booked appointment as a Room row in the appointments table.
 */
package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert; only reference, name, phone, category, purpose,
 * date and slot must be given, and bookedAt defaults to the clock at construction.
 */
@Entity(tableName = "appointments")
data class AppointmentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val referenceId: String,
    val fullName: String,
    val phone: String,
    val address: String = "",
    val pinCode: String = "",
    val serviceCategory: String,
    val purpose: String,
    val appointmentDate: String,
    val timeSlot: String,
    val isSpecialSlot: Boolean = true,
    val advanceFee: Int = 101,
    val upiTransactionId: String = "",
    val paymentStatus: String = "Paid (Advance)",
    val appointmentStatus: String = "Confirmed",
    val bookedAt: Long = System.currentTimeMillis(),
    val notes: String = ""
)
