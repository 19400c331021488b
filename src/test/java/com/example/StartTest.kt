/*
 * Checks the first screen and the top-bar actions. It verifies the app name, the five tabs with
 * Services selected at start, and that tapping a tab moves the selection. It also checks that Book
 * switches to Book Slot, while Call and WhatsApp start dial and view intents.
 */
package com.example

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun startShowsAppNameAndFiveTabsAndATapSelectsATab() {
        // The app name can match more than one node; onFirst avoids the failure a single-node
        // lookup would raise.
        rule.onAllNodesWithText(rule.activity.getString(R.string.app_name)).onFirst().assertIsDisplayed()
        listOf("Services", "Book Slot", "Portfolio", "Contact", "Inquiries").forEach { tab(it).assertIsDisplayed() }
        tab("Services").assertIsSelected()
        tab("Portfolio").performClick()
        tab("Portfolio").assertIsSelected()
        tab("Services").assertIsNotSelected()
        rule.onNodeWithText("Our Work").assertIsDisplayed()
    }

    @Test
    fun topBarActionsBookAndHandOnToDialerAndWhatsApp() {
        rule.onNodeWithContentDescription("Book Appointment").performClick()
        tab("Book Slot").assertIsSelected()
        rule.onNodeWithContentDescription("Call Helpline").performClick()
        // No dialer opens; Robolectric records the intent, and this takes it from that record.
        val dial = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The tel URI keeps the number's spaces, while the WhatsApp link below uses the same
        // digits without spaces or plus sign.
        assertEquals("tel:+91 00000 00001", dial.data.toString())
        rule.onNodeWithContentDescription("WhatsApp Helpline").performClick()
        assertEquals("https://wa.me/910000000001", shadowOf(rule.activity).nextStartedActivity.data.toString())
    }
}
