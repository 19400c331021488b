/*
 * Tests the Room DAOs for appointments and inquiries against the database that
 * AppDatabase.getDatabase builds for the application context, running under Robolectric. Each test
 * inserts rows made by the two factory helpers. It then reads them back, either through a DAO flow
 * (taking its first emission) or through a single-row lookup, and checks ordering, updates and
 * replacement. The database handle is lazy, so it is first opened inside a test body, after JUnit
 * has applied the FreshApp rule.
 */
package com.example

import androidx.test.core.app.ApplicationProvider
import com.example.data.AppDatabase
import com.example.data.AppointmentEntity
import com.example.data.InquiryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room layer through the app's own wiring, AppDatabase.getDatabase. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @get:Rule
    val freshApp = FreshApp()

    /**
     * Lazy so that nothing touches the database while the test instance is being constructed,
     * which happens before rules run.
     */
    private val db by lazy { AppDatabase.getDatabase(ApplicationProvider.getApplicationContext()) }
    /**
     * Getters rather than stored values, so each use asks db for its DAO.
     */
    private val appointments get() = db.appointmentDao()
    private val inquiries get() = db.inquiryDao()

    /**
     * Every field is fixed except the reference, date and booking time, which are the only values
     * the ordering test varies.
     */
    private fun appointment(ref: String, date: String, bookedAt: Long) = AppointmentEntity(
        referenceId = ref, fullName = "Asha Das", phone = "9876543210", serviceCategory = "Travel Booking",
        purpose = "Tatkal ticket", appointmentDate = date, timeSlot = "08:00 AM - 08:20 AM", bookedAt = bookedAt
    )

    /**
     * The default id of 0 lets two plain inserts create two separate rows, as the newest-first
     * check expects; passing a real id targets an existing row.
     */
    private fun inquiry(ref: String, submittedAt: Long, id: Long = 0) = InquiryEntity(
        id = id, referenceNumber = ref, fullName = "Asha Das", phone = "9876543210", email = "Not Provided",
        serviceCategory = "Web & IT Solutions", subject = "Website", message = "Need a website",
        preferredContactMode = "WhatsApp", isUrgent = false, submittedAt = submittedAt
    )

    @Test
    fun appointmentsComeInDateOrderWithLatestBookingFirstOnOneDate() = runBlocking {
        // The insertion order is chosen so that no simpler rule gives the expected list. Insertion
        // order gives 1,2,3, bookedAt descending gives 3,1,2 and bookedAt ascending gives 2,1,3.
        // Only date ascending, then bookedAt descending within a date, gives 2,3,1.
        appointments.insertAppointment(appointment("MC-1", "2026-12-21", 100))
        appointments.insertAppointment(appointment("MC-2", "2026-12-19", 50))
        appointments.insertAppointment(appointment("MC-3", "2026-12-21", 300))
        assertEquals(listOf("MC-2", "MC-3", "MC-1"), appointments.getAllAppointments().first().map { it.referenceId })
    }

    @Test
    fun rescheduleStatusAndLookupByReference() = runBlocking {
        // The returned row id is what rescheduleAppointment, updateStatus and getAppointmentById
        // take.
        val id = appointments.insertAppointment(appointment("MC-7", "2026-12-21", 100))
        appointments.rescheduleAppointment(id, "2026-12-23", "08:20 AM - 08:40 AM")
        // The lookup returns a nullable entity; !! fails the test if the reference is not found.
        val moved = appointments.getAppointmentByRef("MC-7")!!
        assertEquals(listOf("2026-12-23", "08:20 AM - 08:40 AM", "Rescheduled"), listOf(moved.appointmentDate, moved.timeSlot, moved.appointmentStatus))
        // This overwrites the "Rescheduled" status that the reschedule set.
        appointments.updateStatus(id, "Cancelled")
        assertEquals("Cancelled", appointments.getAppointmentById(id)!!.appointmentStatus)
        // An unknown reference yields null rather than throwing.
        assertNull(appointments.getAppointmentByRef("MC-0"))
    }

    @Test
    fun inquiriesComeNewestFirstAndAnExistingIdIsReplaced() = runBlocking {
        val first = inquiries.insertInquiry(inquiry("MC-2026-1000", 1_000))
        inquiries.insertInquiry(inquiry("MC-2026-2000", 2_000))
        // Newest first by submittedAt: 2000 comes before 1000.
        assertEquals(listOf("MC-2026-2000", "MC-2026-1000"), inquiries.getAllInquiries().first().map { it.referenceNumber })
        // Inserting with an existing id returns that same id. The list then still holds two rows:
        // 3000 on top, and 1000 gone because it was replaced.
        assertEquals(first, inquiries.insertInquiry(inquiry("MC-2026-3000", 3_000, id = first)))
        assertEquals(listOf("MC-2026-3000", "MC-2026-2000"), inquiries.getAllInquiries().first().map { it.referenceNumber })
    }
}
