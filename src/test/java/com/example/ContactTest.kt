package com.example

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.example.ui.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ContactTest : AppTest() {
    @Test
    fun aCompleteInquiryIsStoredAndConfirmedWithItsReference() {
        sendInquiryFromContact()
        val stored = inquiries().single()
        assertEquals(listOf("Asha Das", "Submitted", "Service Inquiry", "Not Provided"), listOf(stored.fullName, stored.status, stored.subject, stored.email))
        rule.onNodeWithText("Reference: ${stored.referenceNumber}").assertExists()
    }

    @Test
    fun anEmptyNameIsRefusedAndNothingIsStored() {
        tab("Contact").performClick()
        type("Phone", "9876543210")
        type("Message", "Need a shop website")
        click("Submit Inquiry")
        rule.onNodeWithText("Please enter your full name.").assertExists()
        rule.waitForIdle()
        assertTrue(inquiries().isEmpty())
    }

    @Test
    fun shortPhoneAndEmptyMessageAreRefused() {
        val vm = MainViewModel(ApplicationProvider.getApplicationContext())
        vm.formName.value = "Asha Das"
        vm.formPhone.value = "98765"
        vm.submitInquiry()
        assertEquals("Please enter a valid 10-digit phone number.", vm.validationError.value)
        vm.formPhone.value = "9876543210"
        vm.submitInquiry()
        assertEquals("Please provide details about your requirement.", vm.validationError.value)
    }

    @Test
    fun aQuoteIsStoredWithTheTierAddOnAndEstimateShown() {
        tab("Contact").performClick()
        click("Premium")
        click("SEO Setup (+₹2,000)")
        rule.onNodeWithText("Estimate: ₹21,999").assertExists()
        click("Save Quote")
        waitForText("Quote saved: MC-QUOTE-")
        val quote = inquiries().single()
        assertEquals("Quote Generated", quote.status)
        listOf("Service: Custom Web Development & Applications", "Tier: Premium", "Estimate: ₹21,999", "Timeline: 4-6 weeks", "Selected Add-ons: SEO Setup")
            .forEach { assertTrue(it, quote.message.contains(it)) }
        rule.onNodeWithText("Quote saved: ${quote.referenceNumber}").assertExists()
    }
}
