package com.example

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.example.data.AppointmentEntity
import com.example.ui.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BookSlotTest : AppTest() {
    private fun openForm(name: String, phone: String, purpose: String) {
        tab("Book Slot").performClick()
        type("Full name", name)
        type("Mobile number", phone)
        type("Purpose / service needed", purpose)
    }

    private fun replace(label: String, text: String) {
        rule.onNode(hasText(label) and hasSetTextAction()).performScrollTo().performTextReplacement(text)
    }

    @Test
    fun aCompleteBookingIsStoredAndConfirmedWithItsReference() {
        openForm("Asha Das", "9876543210", "PAN correction")
        type("UPI Transaction ID / UTR", "UTR12345")
        click("Confirm Booking")
        waitForText("Appointment Confirmed")
        val stored = appointments().single()
        assertEquals(listOf("Asha Das", "PAN correction", true, 101, "Confirmed"),
            listOf(stored.fullName, stored.purpose, stored.isSpecialSlot, stored.advanceFee, stored.appointmentStatus))
        rule.onNodeWithText("Reference: ${stored.referenceId}").assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText(stored.referenceId).assertExists()
    }

    @Test
    fun anEmptyNameGivesTheBengaliMessageAndASundayIsRefused() {
        openForm("", "9876543210", "PAN correction")
        click("Confirm Booking")
        rule.onNodeWithText("অনুগ্রহ করে আবেদনকারীর পুরো নাম লিখুন।").assertExists()
        click("English")
        type("Full name", "Asha Das")
        replace("Date (yyyy-MM-dd)", "2027-01-03")
        click("Confirm Booking")
        rule.onNodeWithText("Sunday is closed for special appointments. Please choose another date.").assertExists()
        rule.waitForIdle()
        assertTrue(appointments().isEmpty())
    }

    @Test
    fun rescheduleCancelAndDeleteChangeTheStoredRow() {
        val id = runBlocking {
            db.appointmentDao().insertAppointment(AppointmentEntity(referenceId = "MC-4321", fullName = "Asha Das", phone = "9876543210",
                serviceCategory = "Travel Booking", purpose = "Tickets", appointmentDate = "2027-01-04", timeSlot = "08:00 AM - 08:20 AM"))
        }
        tab("Book Slot").performClick()
        waitForText("MC-4321")
        click("MC-4321")
        click("Reschedule")
        rule.onNode(hasText("New date (yyyy-MM-dd)") and hasSetTextAction()).performTextReplacement("2027-01-05")
        rule.onAllNodesWithText("08:20 AM - 08:40 AM").onLast().performClick() // the dialog's chip, not the form's
        rule.onNodeWithText("Confirm").performClick()
        waitForText("Rescheduled")
        val moved = appointments().single()
        assertEquals(listOf("2027-01-05", "08:20 AM - 08:40 AM", "Rescheduled"), listOf(moved.appointmentDate, moved.timeSlot, moved.appointmentStatus))

        click("MC-4321")
        click("Cancel appointment")
        waitForText("Cancelled")
        assertEquals("Cancelled", runBlocking { db.appointmentDao().getAppointmentById(id) }!!.appointmentStatus)

        click("MC-4321")
        rule.onNodeWithText("Delete").performClick()
        waitForText("No appointments booked yet.")
        assertTrue(appointments().isEmpty())
    }

    @Test
    fun validationRulesInBothLanguages() {
        val vm = MainViewModel(ApplicationProvider.getApplicationContext())
        vm.aptLanguage.value = "en"
        vm.aptName.value = "Asha Das"
        vm.aptDate.value = "2027-01-04"
        val messages = listOf(
            { vm.aptPhone.value = "98765" } to "Please enter a valid 10-digit mobile number.",
            { vm.aptPhone.value = "9876543210" } to "Please describe the service purpose or requirement.",
            { vm.aptPurpose.value = "PAN correction"; vm.aptUpiTxnId.value = "12" } to "Please provide UPI Transaction ID / UTR for advance booking fee verification.",
            { vm.aptLanguage.value = "bn" } to "অগ্রিম ₹১০১ বুকিং ফির জন্য UPI Transaction ID / UTR নম্বর দিন।",
            { vm.aptIsSpecialSlot.value = false } to null
        )
        messages.forEach { (change, expected) ->
            change()
            vm.submitAppointment()
            assertEquals(expected, vm.aptValidationError.value)
        }
    }
}
