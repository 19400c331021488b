/*
 * Drives the running app through its Compose UI and checks the Inquiries tab against rows read
 * from the database. One test sends an inquiry from the Contact form, then uses Copy and the
 * WhatsApp follow-up, inspecting the clipboard and the intent recorded by Robolectric's activity
 * shadow. The other seeds a row straight through the DAO, deletes it from the UI and follows the
 * empty state back to the Contact tab.
 */
package com.example

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.data.InquiryEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InquiriesTest : AppTest() {
    @Test
    fun aSentInquiryShowsWithCopyAndWhatsAppFollowUp() {
        sendInquiryFromContact()
        // Taps the OK that sending leaves on screen before the tab bar is used.
        rule.onNodeWithText("OK").performClick()
        // The reference is generated by the app, so it is read from storage; single() fails if the
        // send stored no row or more than one.
        val reference = inquiries().single().referenceNumber
        tab("Inquiries").performClick()
        waitForText(reference)
        rule.onNodeWithContentDescription("Copy").performClick()
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(reference, clipboard.primaryClip!!.getItemAt(0).text)
        click("WhatsApp Follow-up")
        // The tap launches nothing real; Robolectric records the intent, and this takes it from
        // that record.
        val followUp = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, followUp.action)
        assertTrue(followUp.data.toString().startsWith("https://wa.me/910000000001?text="))
        // getQueryParameter decodes the text, so the raw reference can be matched inside the
        // message.
        assertTrue(followUp.data!!.getQueryParameter("text")!!.contains(reference))
    }

    @Test
    fun deleteEmptiesTheListAndTheEmptyStateLeadsToContact() {
        runBlocking {
            // Seeds the row directly, bypassing the Contact form, so the test controls the
            // reference it later waits for.
            db.inquiryDao().insertInquiry(InquiryEntity(referenceNumber = "MC-2026-1111", fullName = "Asha Das", phone = "9876543210",
                email = "Not Provided", serviceCategory = "Travel Booking", subject = "Tickets", message = "Two tickets",
                preferredContactMode = "Call", isUrgent = true))
        }
        tab("Inquiries").performClick()
        waitForText("MC-2026-1111")
        rule.onNodeWithContentDescription("Delete").performClick()
        waitForText("Start an Inquiry")
        // Checks that the delete reached storage, not only the on-screen list.
        assertTrue(inquiries().isEmpty())
        click("Start an Inquiry")
        tab("Contact").assertIsSelected()
    }
}
