/*
 * Checks that settings changes reach both the live MainViewModel and a fresh one built on the same
 * Application, which stands in for the next start. The tests cover three things: the theme mode, a
 * saved profile that prefills the Contact form, and a custom logo chosen through a content picker
 * whose result Robolectric's activity shadow delivers back.
 */
package com.example

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.ui.MainViewModel
import com.example.ui.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {
    /** A new ViewModel on the app's own Application, as the next start builds it. */
    private fun restarted() = MainViewModel(vm.getApplication())

    @Test
    fun darkModeIsKeptForTheNextStart() {
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Dark Mode").performClick()
        assertEquals(ThemeMode.DARK, vm.themeMode.value)
        // The fresh ViewModel reads DARK, so the choice is stored outside the first instance, not
        // only held in its state.
        assertEquals(ThemeMode.DARK, restarted().themeMode.value)
    }

    @Test
    fun aSavedProfileFillsTheContactForm() {
        rule.onNodeWithContentDescription("Settings").performClick()
        type("Name", "Asha Das")
        type("Phone", "9876543210")
        click("Save Profile")
        // Closes the settings before switching tab.
        rule.onNodeWithText("Close").performClick()
        tab("Contact").performClick()
        rule.onNodeWithText("Asha Das").assertExists()
        rule.onNodeWithText("9876543210").assertExists()
    }

    @Test
    fun aPickedLogoIsStoredAndResetClearsIt() {
        rule.onNodeWithContentDescription("Settings").performClick()
        click("Branding")
        rule.onNodeWithText("Pick Logo").performClick()
        // Picking launches nothing real; Robolectric records the for-result intent, and this takes
        // it from that record.
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Delivers RESULT_OK with a content Uri back to the activity, as if an image had been
        // chosen.
        shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/images/7")))
        rule.onNodeWithText("content://media/images/7").assertExists()
        // The Uri survives into a new ViewModel as its plain string form.
        assertEquals("content://media/images/7", restarted().customLogoUri.value)
        rule.onNodeWithText("Reset Logo").performClick()
        // Reset clears the logo to null in the live ViewModel.
        assertNull(vm.customLogoUri.value)
    }
}
