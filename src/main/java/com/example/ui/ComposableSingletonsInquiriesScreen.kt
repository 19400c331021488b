package com.example.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Shared composable content lambdas used by the inquiries screen.
object ComposableSingletonsInquiriesScreen {

    // Label of the "start an inquiry" button.
    internal val startInquiryLabel: @Composable RowScope.() -> Unit = {
        Text("Start an Inquiry")
    }

    // Copy icon.
    internal val copyIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.ContentCopy,
            contentDescription = "Copy",
            modifier = Modifier.size(15.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
    }

    // Delete icon.
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.DeleteOutline,
            contentDescription = "Delete",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.outline
        )
    }

    // Content of the WhatsApp follow-up button.
    internal val whatsAppFollowUpContent: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Default.Chat,
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = Color(0xFF16A34A)
        )
        Spacer(Modifier.width(5.dp))
        Text("WhatsApp Follow-up", fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}
