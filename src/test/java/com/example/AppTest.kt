package com.example

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.example.data.AppDatabase
import com.example.ui.MainViewModel
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test starts on a fresh app. ViewModels get their Application from a factory cached for the
 * process, which under Robolectric would be the first test's, with its preferences: the cache is
 * dropped. The one Room instance stays for the process, and its tables are cleared (off the main
 * thread, as Room asks).
 */
class FreshApp : ExternalResource() {
    override fun before() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        thread { AppDatabase.getDatabase(ApplicationProvider.getApplicationContext()).clearAllTables() }.join()
    }
}

/** Runs the app as a user would: MainActivity launched under Robolectric, driven through its screens. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule(order = 0)
    val freshApp = FreshApp()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    val vm: MainViewModel get() = ViewModelProvider(rule.activity)[MainViewModel::class.java]
    val db: AppDatabase get() = AppDatabase.getDatabase(rule.activity)

    fun tab(label: String): SemanticsNodeInteraction = rule.onNode(hasText(label) and isSelectable())
    fun click(text: String): SemanticsNodeInteraction = rule.onNodeWithText(text).performScrollTo().performClick()
    fun type(label: String, text: String) {
        rule.onNode(hasText(label) and hasSetTextAction()).performScrollTo().performTextInput(text)
    }
    fun waitForText(text: String) = rule.waitUntil(5_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }
    fun sendInquiryFromContact() {
        tab("Contact").performClick()
        type("Full name", "Asha Das")
        type("Phone", "9876543210")
        type("Message", "Need a shop website")
        click("Submit Inquiry")
        waitForText("Inquiry Submitted")
    }
    fun inquiries() = runBlocking { db.inquiryDao().getAllInquiries().first() }
    fun appointments() = runBlocking { db.appointmentDao().getAllAppointments().first() }
}
