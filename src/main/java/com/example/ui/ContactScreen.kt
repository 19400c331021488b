/*
 * Draws the contact tab. It shows the company's details with buttons that open the dialer,
 * WhatsApp, mail or the browser, an inquiry form bound to MainViewModel, and an instant quote. The
 * quote keeps its choices in local remembered state and adds the tier and add-on prices into one
 * rupee total. Save Quote hands that total and its parts to submitQuoteInquiry, whose callback
 * stores the saved reference for display. InquirySubmittedDialog shows lastSubmittedInquiry until
 * it is dismissed.
 */
package com.example.ui

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.example.data.SampleData
import com.example.data.ServiceCategory
import com.example.openLink
import com.example.whatsAppLink
import java.text.NumberFormat
import java.util.Locale

/** Price and timeline of each quote tier, and the price of each add-on, in rupees. */
val quoteTiers = linkedMapOf(
    "Basic" to (4999 to "7-10 days"),
    "Standard" to (9999 to "2-3 weeks"),
    "Premium" to (19999 to "4-6 weeks")
)
/**
 * Keys are both the labels on the check rows and the values kept in the chosen add-on list.
 * linkedMapOf keeps this display order.
 */
val quoteAddOns = linkedMapOf(
    "Logo & Brand Kit" to 1500,
    "SEO Setup" to 2000,
    "WhatsApp Integration" to 1000,
    "1 Year Maintenance" to 3000
)

/**
 * Formats whole rupees with the en-IN locale's digit grouping, so 24499 prints as ₹24,499.
 */
fun rupees(amount: Int): String = "₹" + NumberFormat.getIntegerInstance(Locale("en", "IN")).format(amount)

/** Contact tab: the company's contact card, the inquiry form and the instant quote. */
@Composable
fun ContactScreen(vm: MainViewModel) {
    val context = LocalContext.current
    val company = SampleData.company
    // This is the inquiry form's own message, separate from the booking form's aptValidationError.
    val error by vm.validationError.collectAsState()

    ScreenColumn {
        SectionCard {
            SectionTitle("Contact ${company.name}")
            Text(company.address)
            Text(company.email)
            InfoLine("Helplines", "${company.helpline1}, ${company.helpline2}")
            InfoLine("Office", company.officePhone)
            Text(company.website)
            InfoLine("Morning", company.morningHours)
            InfoLine("Evening", company.eveningHours)
            InfoLine("Special appointments", company.specialAppointmentHours)
            InfoLine("Open", company.operatingDays)
            // FlowRow wraps the six buttons onto further lines when they do not fit across.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                OutlinedButton(onClick = { context.openLink(Intent.ACTION_DIAL, "tel:" + company.helpline1) }) { Text("Call Helpline 1") }
                OutlinedButton(onClick = { context.openLink(Intent.ACTION_DIAL, "tel:" + company.helpline2) }) { Text("Call Helpline 2") }
                // The tel: uri uses officePhoneDial, not the displayed officePhone.
                OutlinedButton(onClick = { context.openLink(Intent.ACTION_DIAL, "tel:" + company.officePhoneDial) }) { Text("Call Office") }
                OutlinedButton(onClick = { context.openLink(Intent.ACTION_VIEW, whatsAppLink(company.helpline1)) }) { Text("WhatsApp") }
                // ACTION_SENDTO with a mailto: uri limits the choice to mail apps.
                OutlinedButton(onClick = { context.openLink(Intent.ACTION_SENDTO, "mailto:" + company.email) }) { Text("Email") }
                OutlinedButton(onClick = { context.openLink(Intent.ACTION_VIEW, company.websiteUrl) }) { Text("Website") }
            }
        }

        SectionTitle("Send an Inquiry")
        FormField(vm.formName, "Full name")
        FormField(vm.formPhone, "Phone", KeyboardType.Phone)
        FormField(vm.formEmail, "Email (optional)", KeyboardType.Email)
        Text("Service category", style = MaterialTheme.typography.labelLarge)
        // The form shares formCategories with the booking form, so ALL is never offered.
        ChipRow(formCategories, vm.formCategory.collectAsState().value, { vm.formCategory.value = it })
        FormField(vm.formSubject, "Subject")
        FormField(vm.formMessage, "Message", singleLine = false)
        Text("Preferred contact mode", style = MaterialTheme.typography.labelLarge)
        ChipRow(listOf("WhatsApp", "Call", "Email"), vm.formPreferredMode.collectAsState().value, { vm.formPreferredMode.value = it })
        CheckRow("Urgent", vm.formIsUrgent.collectAsState().value) { vm.formIsUrgent.value = it }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = { vm.submitInquiry() }, modifier = Modifier.fillMaxWidth()) { Text("Submit Inquiry") }

        QuoteSection(vm)
    }
}

/**
 * The quote choices live only in this composable's remembered state, so they reset when it leaves
 * composition. Only Save Quote sends them to the view model.
 */
@Composable
private fun QuoteSection(vm: MainViewModel) {
    // Only services in the IT development and creative print categories can be quoted.
    val serviceTypes = SampleData.services
        .filter { it.category == ServiceCategory.IT_DEVELOPMENT || it.category == ServiceCategory.CREATIVE_PRINT }
        .map { it.title }
    // Starts on the first listed service. The list must not be empty, since first() throws on an
    // empty list.
    var serviceType by remember { mutableStateOf(serviceTypes.first()) }
    var tier by remember { mutableStateOf("Standard") }
    // A snapshot list, so adding or removing an add-on recomposes the total and the check rows.
    val addOns = remember { mutableStateListOf<String>() }
    var savedReference by remember { mutableStateOf<String?>(null) }
    // getValue throws for a missing key, but tier is set only from "Standard" or from the
    // quoteTiers keys offered by the chip row.
    val (tierPrice, timeline) = quoteTiers.getValue(tier)
    // The total is the tier price plus each checked add-on. Premium with Logo & Brand Kit and 1
    // Year Maintenance gives 19999 + 1500 + 3000 = 24499, shown as ₹24,499.
    val price = rupees(tierPrice + addOns.sumOf { quoteAddOns.getValue(it) })

    SectionCard {
        SectionTitle("Instant Quote")
        ChipRow(serviceTypes, serviceType, { serviceType = it })
        ChipRow(quoteTiers.keys.toList(), tier, { tier = it })
        quoteAddOns.forEach { (addOn, addOnPrice) ->
            CheckRow("$addOn (+${rupees(addOnPrice)})", addOn in addOns) { checked -> if (checked) addOns.add(addOn) else addOns.remove(addOn) }
        }
        Text("Estimate: $price", fontWeight = FontWeight.Bold)
        Text("Timeline: $timeline")
        Button(onClick = {
            vm.submitQuoteInquiry(serviceType, tier, addOns.toList(), price, timeline) { savedReference = it.referenceNumber }
        }) { Text("Save Quote") }
        savedReference?.let { Text("Quote saved: $it", color = MaterialTheme.colorScheme.primary) }
    }
}

/** Confirms the inquiry that lastSubmittedInquiry holds. */
@Composable
fun InquirySubmittedDialog(vm: MainViewModel) {
    // Returns early and draws nothing while no inquiry is held. Both OK and an outside tap call
    // clearSubmissionDialog.
    val inquiry = vm.lastSubmittedInquiry.collectAsState().value ?: return
    AlertDialog(
        onDismissRequest = { vm.clearSubmissionDialog() },
        title = { Text("Inquiry Submitted") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                InfoLine("Reference", inquiry.referenceNumber)
                InfoLine("Name", inquiry.fullName)
                InfoLine("Phone", inquiry.phone)
                InfoLine("Email", inquiry.email)
                InfoLine("Category", inquiry.serviceCategory)
                InfoLine("Subject", inquiry.subject)
                InfoLine("Message", inquiry.message)
                // The mode gets " (urgent)" appended when isUrgent is set, so Call becomes "Call
                // (urgent)".
                InfoLine("Reply by", inquiry.preferredContactMode + if (inquiry.isUrgent) " (urgent)" else "")
            }
        },
        confirmButton = { TextButton(onClick = { vm.clearSubmissionDialog() }) { Text("OK") } }
    )
}
