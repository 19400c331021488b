package com.example.data

/**
 * Unless given, submittedAt takes construction time, status "Submitted", and id 0.
 */
data class InquiryEntity(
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
