/*
 * Checks the Portfolio tab's category filter and its hand-off to the Contact form. Project entries
 * are counted by the " • 20" substring their text carries: five with no filter and two under
 * Citizen Systems.
 */
package com.example

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Test

class PortfolioTest : AppTest() {
    @Test
    fun citizenSystemsShowsItsTwoProjects() {
        tab("Portfolio").performClick()
        rule.onAllNodesWithText(" • 20", substring = true).assertCountEquals(5)
        click("Citizen Systems")
        rule.onAllNodesWithText(" • 20", substring = true).assertCountEquals(2)
        rule.onNodeWithText("ISO 9001:2015 Citizen Facilitation Center").assertExists()
        rule.onNodeWithText("Aadhaar Micro-ATM & Direct Financial Inclusion").assertExists()
    }

    @Test
    fun buildSomethingSimilarOpensContactWithTheSubjectFilled() {
        tab("Portfolio").performClick()
        click("Corporate Identity & Flex Advertising Suite")
        // This switches to the Contact tab and fills the subject with "Project Inquiry: Similar to
        // " followed by the project title.
        rule.onNodeWithText("Build something similar").performClick()
        tab("Contact").assertIsSelected()
        rule.onNodeWithText("Project Inquiry: Similar to Corporate Identity & Flex Advertising Suite").assertExists()
    }
}
