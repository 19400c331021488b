/*
 * Exercises the Services tab: search text and category chips narrowing the list, the details
 * Inquire hand-off to Contact, and the review form with its star rating.
 */
package com.example

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Test

class ServicesTest : AppTest() {
    /**
     * Unlike onNodeWithText(...).assertExists(), this returns a boolean and does not fail on zero
     * or several matches, so absence can be asserted too.
     */
    private fun shown(title: String) = rule.onAllNodesWithText(title, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun searchAndCategoryNarrowTheList() {
        type("Search services", "pvc")
        // The Aadhaar and PAN titles do not contain "pvc", yet the search keeps them, so the match
        // is not on the title alone.
        assertTrue(shown("Aadhaar Card Updates") && shown("PAN Card Application") && shown("PVC Card Printing"))
        click("Branding & Printing")
        assertTrue(shown("PVC Card Printing"))
        // The category applies together with the search rather than replacing it: PVC Card
        // Printing stays, while the other search hits drop out.
        assertTrue(!shown("Aadhaar Card Updates") && !shown("PAN Card Application") && !shown("Brand Identity"))
        click("Travel Booking")
        // "pvc" combined with Travel Booking leaves nothing, which shows the empty-list message.
        rule.onNodeWithText("No services match your search.").assertExists()
    }

    @Test
    fun detailsInquireOpensContactWithTheSubjectFilled() {
        click("Custom Web Development & Applications")
        rule.onNodeWithText("Inquire").performClick()
        tab("Contact").assertIsSelected()
        rule.onNodeWithText("Inquiry: Custom Web Development & Applications").assertExists()
    }

    @Test
    fun aSubmittedReviewShowsAtTheTop() {
        type("Your name", "Rina Paul")
        type("Business", "Paul Stores")
        type("Comment", "Quick PVC cards")
        click("3★")
        click("Submit Review")
        // Reads the node's y position in root coordinates; a smaller y is higher on screen.
        val top = { text: String -> rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y }
        assertTrue(top("Rina Paul • Paul Stores") < top("Amit Roy • Roy Electronics & Retail"))
        // A rating of 3 shows three filled and two empty stars, out of five.
        rule.onNodeWithText("★★★☆☆").assertExists()
    }
}
