/*
 * Lists the stored inquiries from inquiriesList as cards, in the order the flow gives them. Each
 * card can copy its reference to the system clipboard, delete the inquiry by id through the view
 * model, or open WhatsApp to the first helpline with a follow-up message naming the reference.
 * With no inquiries, a button switches to tab 3, the contact form.
 */
package com.example.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import com.example.data.SampleData
import com.example.openLink
import com.example.whatsAppLink
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Inquiries tab: every stored inquiry, newest first, with copy, delete and a WhatsApp follow-up. */
@Composable
fun InquiriesScreen(vm: MainViewModel) {
    val context = LocalContext.current
    val inquiries by vm.inquiriesList.collectAsState()
    // Prints day, short month, year and 12-hour time with AM/PM, using US month names and the
    // device's time zone.
    val dateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US)

    ScreenColumn {
        SectionTitle("My Inquiries")
        if (inquiries.isEmpty()) {
            Text("No inquiries yet. Send one from the Contact tab.")
            // Index 3 is the Contact tab in the bottom bar's order.
            Button(onClick = { vm.selectTab(3) }, content = ComposableSingletonsInquiriesScreen.startInquiryLabel)
        }
        inquiries.forEach { inquiry ->
            SectionCard {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(inquiry.referenceNumber, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    IconButton(
                        onClick = {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("Reference", inquiry.referenceNumber))
                        },
                        content = ComposableSingletonsInquiriesScreen.copyIcon
                    )
                    IconButton(
                        onClick = { vm.deleteInquiry(inquiry.id) },
                        content = ComposableSingletonsInquiriesScreen.deleteIcon
                    )
                }
                // An urgent inquiry gets " • URGENT" after its status text.
                Text(inquiry.status + if (inquiry.isUrgent) " • URGENT" else "", color = MaterialTheme.colorScheme.primary)
                Text(inquiry.subject, fontWeight = FontWeight.Bold)
                InfoLine("Category", inquiry.serviceCategory)
                InfoLine("From", "${inquiry.fullName} • ${inquiry.phone} • ${inquiry.email}")
                InfoLine("Reply by", inquiry.preferredContactMode)
                // submittedAt is read as epoch milliseconds, the unit the Date constructor
                // expects.
                InfoLine("Sent", dateFormat.format(Date(inquiry.submittedAt)))
                Text(inquiry.message, style = MaterialTheme.typography.bodySmall)
                OutlinedButton(
                    onClick = {
                        val text = "Hello, I am following up on my inquiry ${inquiry.referenceNumber}."
                        context.openLink(Intent.ACTION_VIEW, whatsAppLink(SampleData.company.helpline1, text))
                    },
                    content = ComposableSingletonsInquiriesScreen.whatsAppFollowUpContent
                )
            }
        }
    }
}
