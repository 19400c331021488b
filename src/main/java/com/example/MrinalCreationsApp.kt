/*
 * Builds the root screen and the helpers it uses to reach other apps. The root composable collects
 * the view model's tab, appointment, inquiry and logo flows, then draws a top bar with the logo
 * and quick actions, a bottom bar of five tabs, and the selected tab's screen in the scaffold
 * body. Taps go back to the view model through selectTab or openSettingsDialog, or leave the app
 * as an intent, and the new view-model state comes back down on recomposition. Dialogs are
 * composed after the scaffold. Four of them are called on every pass, and two are gated here by
 * view-model flags.
 */
package com.example

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.data.SampleData
import com.example.ui.AppointmentDialogs
import com.example.ui.BookSlotScreen
import com.example.ui.BrandDialog
import com.example.ui.ContactScreen
import com.example.ui.InquiriesScreen
import com.example.ui.InquirySubmittedDialog
import com.example.ui.MainViewModel
import com.example.ui.PortfolioDetailsDialog
import com.example.ui.PortfolioScreen
import com.example.ui.ServiceDetailsDialog
import com.example.ui.ServicesScreen
import com.example.ui.SettingsDialog
import com.example.ui.ThemeMode

/** Hands a link to whichever app handles it: the dialer, WhatsApp or the browser, the mail app. */
fun Context.openLink(action: String, uri: String) {
    // The system picks the handling app from the action and the uri's scheme. For example,
    // ACTION_DIAL with a tel: uri opens the dialer with the number filled in but does not place
    // the call.
    startActivity(Intent(action, Uri.parse(uri)))
}

/** wa.me link for a helpline: its digits alone, with an optional prefilled text. */
fun whatsAppLink(phone: String, text: String? = null): String =
    "https://wa.me/" + phone.filter { it.isDigit() } + (text?.let { "?text=" + Uri.encode(it) } ?: "")

/** The picture behind a picked content uri, or null when there is none or it can't be read. */
@Composable
fun rememberUriImage(uri: String?): ImageBitmap? {
    val context = LocalContext.current
    // Keyed on uri, so the stream is opened and decoded once per distinct uri and the bitmap is
    // kept across recompositions. A new uri decodes again.
    return remember(uri) {
        // A null uri gives null without touching the content resolver.
        uri?.let {
            // runCatching turns any failure, such as a missing file or a lost read permission,
            // into null, so the caller falls back to the bundled logo instead of the composition
            // failing.
            runCatching {
                // openInputStream may return null, and decodeStream returns null for data it
                // cannot decode; either null passes through the safe calls as the result. use
                // closes the stream once decoding ends.
                context.contentResolver.openInputStream(Uri.parse(it))?.use(BitmapFactory::decodeStream)?.asImageBitmap()
            }.getOrNull()
        }
    }
}

/**
 * isDark and themeMode are used only to pass through to SettingsDialog; all other state comes from
 * vm and SampleData.company.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MrinalCreationsApp(vm: MainViewModel, isDark: Boolean, themeMode: ThemeMode) {
    val context = LocalContext.current
    val company = SampleData.company
    // selectedTab is an index into the tabs list built in the bottom bar, and the body's when maps
    // the same indexes to screens, so both orders must stay in step.
    val selectedTab by vm.selectedTab.collectAsState()
    // Collected here only for the badge counts on the Book Slot and Inquiries tabs.
    val appointments by vm.appointmentsList.collectAsState()
    val inquiries by vm.inquiriesList.collectAsState()
    // customLogoUri is collected inline. A null or unreadable uri gives null, and the drawable
    // logo is drawn instead.
    val customLogo = rememberUriImage(vm.customLogoUri.collectAsState().value)

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // One modifier serves both branches, so a picked logo and the drawable
                        // share the same 36 dp circle.
                        val logoModifier = Modifier.size(36.dp).clip(CircleShape)
                        if (customLogo != null) {
                            Image(customLogo, "Logo", logoModifier)
                        } else {
                            Image(painterResource(R.drawable.ic_mrinal_creations_logo), "Logo", logoModifier)
                        }
                        Spacer(Modifier.width(8.dp))
                        Column {
                            // Each line is capped at one line with an ellipsis so long text cannot
                            // push the action icons out of the bar.
                            Text(stringResource(R.string.app_name), fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            Text(
                                stringResource(R.string.company_tagline),
                                style = MaterialTheme.typography.labelSmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                },
                actions = {
                    IconButton(onClick = { vm.selectTab(1) }, content = ComposableSingletons.bookAppointmentIcon)
                    IconButton(
                        onClick = { context.openLink(Intent.ACTION_DIAL, "tel:" + company.helpline1) },
                        content = ComposableSingletons.callHelplineIcon
                    )
                    IconButton(
                        onClick = { context.openLink(Intent.ACTION_VIEW, whatsAppLink(company.helpline1)) },
                        content = ComposableSingletons.whatsAppHelplineIcon
                    )
                    IconButton(
                        onClick = { context.openLink(Intent.ACTION_VIEW, company.websiteUrl) },
                        content = ComposableSingletons.websiteIcon
                    )
                    IconButton(onClick = { vm.openSettingsDialog() }, content = ComposableSingletons.settingsIcon)
                }
            )
        },
        bottomBar = {
            NavigationBar {
                // Each entry pairs a label with an icon composable. The position in the list is
                // the tab index passed to selectTab, so 0 is Services and 4 is Inquiries.
                val tabs: List<Pair<String, @Composable () -> Unit>> = listOf(
                    stringResource(R.string.nav_services) to ComposableSingletons.servicesTabIcon,
                    "Book Slot" to {
                        // The badge shows the number of stored appointments, so 3 appointments
                        // show "3". It is left out when the list is empty.
                        BadgedBox(badge = { if (appointments.isNotEmpty()) Badge { Text("${appointments.size}") } }) {
                            // The stored icon lambda is invoked with the BadgedBox content scope
                            // as its argument.
                            ComposableSingletons.bookSlotTabIcon(this)
                        }
                    },
                    stringResource(R.string.nav_portfolio) to ComposableSingletons.portfolioTabIcon,
                    stringResource(R.string.nav_contact) to ComposableSingletons.contactTabIcon,
                    stringResource(R.string.nav_inquiries) to {
                        BadgedBox(badge = { if (inquiries.isNotEmpty()) Badge { Text("${inquiries.size}") } }) {
                            ComposableSingletons.inquiriesTabIcon(this)
                        }
                    }
                )
                // Each pair is destructured into label and icon. An item is selected when its
                // index equals the collected tab.
                tabs.forEachIndexed { index, (label, icon) ->
                    NavigationBarItem(
                        selected = selectedTab == index,
                        onClick = { vm.selectTab(index) },
                        icon = icon,
                        label = { Text(label, maxLines = 1) }
                    )
                }
            }
        }
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // Indexes follow the tabs list. Any value other than 0 to 3 falls to the else branch
            // and shows InquiriesScreen.
            when (selectedTab) {
                0 -> ServicesScreen(vm)
                1 -> BookSlotScreen(vm)
                2 -> PortfolioScreen(vm)
                3 -> ContactScreen(vm)
                else -> InquiriesScreen(vm)
            }
        }
    }

    // These dialogs sit outside the Scaffold so they overlay whichever tab is shown. These four
    // are called on every composition.
    ServiceDetailsDialog(vm)
    PortfolioDetailsDialog(vm)
    AppointmentDialogs(vm)
    InquirySubmittedDialog(vm)
    // The flag is collected on every pass, and SettingsDialog is composed only while the flag is
    // true.
    if (vm.showSettingsDialog.collectAsState().value) SettingsDialog(vm, isDark, themeMode)
    if (vm.showBrandDialog.collectAsState().value) BrandDialog(vm)
}
