/*
 * Holds the app's root composable and its icon lambdas as values of one object, so each lambda is
 * a single shared instance. appContent reads the theme mode from MainViewModel, resolves it
 * against the system dark setting, and wraps MrinalCreationsApp in MyApplicationTheme with the
 * result. The icon lambdas draw filled Material icons with fixed content descriptions.
 */
package com.example

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.ContactMail
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.WorkOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.ui.MainViewModel
import com.example.ui.ThemeMode
import com.example.ui.theme.MyApplicationTheme

internal object ComposableSingletons {
    val appContent: @Composable () -> Unit = {
        val vm: MainViewModel = viewModel()
        val themeMode by vm.themeMode.collectAsState()
        val systemDark = isSystemInDarkTheme()
        val isDark = when (themeMode) {
            // Only SYSTEM follows the device, so a phone in dark mode gives isDark = true; LIGHT
            // and DARK ignore systemDark.
            ThemeMode.SYSTEM -> systemDark
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
        }
        MyApplicationTheme(darkTheme = isDark) {
            // Gets both the resolved flag and the chosen mode, since SYSTEM and an explicit mode
            // can yield the same isDark.
            MrinalCreationsApp(vm, isDark, themeMode)
        }
    }

    val bookAppointmentIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.CalendarMonth, "Book Appointment", tint = MaterialTheme.colorScheme.secondary)
    }

    val callHelplineIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Call, "Call Helpline", tint = MaterialTheme.colorScheme.primary)
    }

    val whatsAppHelplineIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Chat, "WhatsApp Helpline", tint = Color(0xFF25D366))
    }

    val websiteIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Language, "Website", tint = MaterialTheme.colorScheme.primary)
    }

    val settingsIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Settings, "Settings", tint = MaterialTheme.colorScheme.onSurface)
    }

    /**
     * Tab icons pass no tint, so Icon uses LocalContentColor from its container.
     */
    val servicesTabIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.GridView, "Services")
    }

    /**
     * The BoxScope receiver fits a BoxScope content slot; the icon itself never uses the scope.
     */
    val bookSlotTabIcon: @Composable BoxScope.() -> Unit = {
        Icon(Icons.Filled.CalendarMonth, "Book Slot")
    }

    val portfolioTabIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.WorkOutline, "Portfolio")
    }

    val contactTabIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ContactMail, "Contact")
    }

    val inquiriesTabIcon: @Composable BoxScope.() -> Unit = {
        Icon(Icons.Filled.Assignment, "Inquiries")
    }
}
