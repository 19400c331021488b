/*
 * Draws the appointment booking form, the list of the user's appointments, and the dialogs that
 * confirm, show, reschedule or remove one. Each form field writes straight into a view-model
 * property, and Confirm Booking calls submitAppointment; the screen shows aptValidationError
 * whenever it is set. AppointmentDialogs composes up to three dialogs, one for each non-null value
 * among lastBookedAppointment, inspectedAppointment and rescheduleTarget. Its buttons clear the
 * inspected appointment before starting the next step, so only one dialog of that pair is open at
 * a time. formCategories is shared with the contact form.
 */
package com.example.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.example.data.AppointmentEntity
import com.example.data.SampleData
import com.example.data.ServiceCategory

/** The two 20-minute slots inside CompanyInfo.specialAppointmentHours. */
val specialSlots = listOf("08:00 AM - 08:20 AM", "08:20 AM - 08:40 AM")

/** Standard visits take the morning or the evening hours. */
val standardSlots = listOf(SampleData.company.morningHours, SampleData.company.eveningHours)

/** The categories a form may pick: every ServiceCategory but ALL. */
val formCategories = ServiceCategory.entries.filter { it != ServiceCategory.ALL }.map { it.displayName }

/** Book Slot tab: the booking form and the user's appointments. */
@Composable
fun BookSlotScreen(vm: MainViewModel) {
    val language by vm.aptLanguage.collectAsState()
    // isSpecial picks which slot list the chips show and whether the UPI field appears.
    val isSpecial by vm.aptIsSpecialSlot.collectAsState()
    val error by vm.aptValidationError.collectAsState()
    val appointments by vm.appointmentsList.collectAsState()

    ScreenColumn {
        SectionTitle("Book an Appointment")
        // The chips store the codes bn or en in aptLanguage, and the trailing lambda turns each
        // code into its shown label.
        ChipRow(listOf("bn", "en"), language, { vm.aptLanguage.value = it }) { if (it == "bn") "বাংলা (Bengali)" else "English" }
        FormField(vm.aptName, "Full name")
        FormField(vm.aptPhone, "Mobile number", KeyboardType.Phone)
        FormField(vm.aptAddress, "Address")
        FormField(vm.aptPinCode, "PIN code", KeyboardType.Number)
        Text("Service category", style = MaterialTheme.typography.labelLarge)
        ChipRow(formCategories, vm.aptServiceCategory.collectAsState().value, { vm.aptServiceCategory.value = it })
        FormField(vm.aptPurpose, "Purpose / service needed", singleLine = false)
        FormField(vm.aptDate, "Date (yyyy-MM-dd)")
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Special appointment slot", Modifier.weight(1f))
            // Toggling also resets the slot to the first entry of the newly chosen list, so after
            // a toggle the stored slot is one of the chips shown. Turning special on picks 08:00
            // AM - 08:20 AM.
            Switch(checked = isSpecial, onCheckedChange = { special ->
                vm.aptIsSpecialSlot.value = special
                vm.aptTimeSlot.value = (if (special) specialSlots else standardSlots).first()
            })
        }
        // The chip list follows isSpecial, while the highlighted chip comes from aptTimeSlot.
        ChipRow(if (isSpecial) specialSlots else standardSlots, vm.aptTimeSlot.collectAsState().value, { vm.aptTimeSlot.value = it })
        // Only special slots ask for a UPI transaction id; the standard branch shows a note and no
        // field.
        if (isSpecial) {
            Text(
                "Special slots (${SampleData.company.specialAppointmentHours}) need an advance of ₹101 paid by UPI.",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.tertiary
            )
            FormField(vm.aptUpiTxnId, "UPI Transaction ID / UTR")
        } else {
            Text("Standard visit: no advance is needed.", style = MaterialTheme.typography.bodySmall)
        }
        // error is null while there is nothing to show.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = { vm.submitAppointment() }, modifier = Modifier.fillMaxWidth()) { Text("Confirm Booking") }

        SectionTitle("My Appointments")
        if (appointments.isEmpty()) Text("No appointments booked yet.")
        // Tapping a card sets it as the inspected appointment, which opens its details dialog.
        // Cards appear in the order appointmentsList gives.
        appointments.forEach { appointment ->
            SectionCard(Modifier.clickable { vm.inspectAppointment(appointment) }) {
                Text(appointment.referenceId, fontWeight = FontWeight.Bold)
                Text("${appointment.appointmentDate} • ${appointment.timeSlot}")
                Text(appointment.appointmentStatus, color = MaterialTheme.colorScheme.primary)
            }
        }
    }
}

/**
 * Any advanceFee above 0 is shown as an advance amount. A fee of 0 or less falls to the
 * standard-fee text.
 */
private fun feeText(appointment: AppointmentEntity) =
    if (appointment.advanceFee > 0) "₹${appointment.advanceFee} advance" else "Standard fee at visit"

/** The booking confirmation, the details of one appointment and its reschedule form. */
@Composable
fun AppointmentDialogs(vm: MainViewModel) {
    // Shown while lastBookedAppointment is non-null. Both OK and an outside tap call
    // clearBookedDialog.
    vm.lastBookedAppointment.collectAsState().value?.let { booked ->
        AlertDialog(
            onDismissRequest = { vm.clearBookedDialog() },
            title = { Text("Appointment Confirmed") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    InfoLine("Reference", booked.referenceId)
                    InfoLine("Name", booked.fullName)
                    InfoLine("Date", booked.appointmentDate)
                    InfoLine("Slot", booked.timeSlot)
                    InfoLine("Fee", feeText(booked))
                    InfoLine("Payment", booked.paymentStatus)
                }
            },
            confirmButton = { TextButton(onClick = { vm.clearBookedDialog() }) { Text("OK") } }
        )
    }

    // The column scrolls because it holds thirteen info lines plus the action row, which can be
    // taller than the dialog.
    vm.inspectedAppointment.collectAsState().value?.let { appointment ->
        AlertDialog(
            onDismissRequest = { vm.inspectAppointment(null) },
            title = { Text("Appointment ${appointment.referenceId}") },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    InfoLine("Name", appointment.fullName)
                    InfoLine("Mobile", appointment.phone)
                    InfoLine("Address", appointment.address)
                    InfoLine("PIN code", appointment.pinCode)
                    InfoLine("Category", appointment.serviceCategory)
                    InfoLine("Purpose", appointment.purpose)
                    InfoLine("Date", appointment.appointmentDate)
                    InfoLine("Slot", appointment.timeSlot)
                    InfoLine("Special slot", if (appointment.isSpecialSlot) "Yes" else "No")
                    InfoLine("UPI transaction", appointment.upiTransactionId)
                    InfoLine("Fee", feeText(appointment))
                    InfoLine("Payment", appointment.paymentStatus)
                    InfoLine("Status", appointment.appointmentStatus)
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // The inspected appointment is cleared before startReschedule, so the
                        // details dialog closes before the reschedule dialog opens.
                        TextButton(onClick = { vm.inspectAppointment(null); vm.startReschedule(appointment) }) { Text("Reschedule") }
                        // Cancel, like Delete below, closes the details dialog first and passes
                        // only the id.
                        TextButton(onClick = { vm.inspectAppointment(null); vm.cancelAppointment(appointment.id) }) { Text("Cancel appointment") }
                    }
                }
            },
            confirmButton = { TextButton(onClick = { vm.inspectAppointment(null) }) { Text("Close") } },
            dismissButton = {
                TextButton(onClick = { vm.inspectAppointment(null); vm.deleteAppointment(appointment.id) }) {
                    Text("Delete", color = MaterialTheme.colorScheme.error)
                }
            }
        )
    }

    // The draft date and slot live in this dialog's own state and reach the view model only on
    // Confirm.
    vm.rescheduleTarget.collectAsState().value?.let { target ->
        var date by remember(target.id) { mutableStateOf(target.appointmentDate) }
        // A special booking can move only between special slots, and a standard booking only
        // between standard slots.
        val slots = if (target.isSpecialSlot) specialSlots else standardSlots
        var slot by remember(target.id) { mutableStateOf(target.timeSlot) }
        AlertDialog(
            onDismissRequest = { vm.cancelReschedule() },
            title = { Text("Reschedule ${target.referenceId}") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(date, { date = it }, label = { Text("New date (yyyy-MM-dd)") }, singleLine = true, modifier = Modifier.fillMaxWidth())
                    ChipRow(slots, slot, { slot = it })
                    // The same trimmed text is checked here and sent on Confirm, so spaces around
                    // the date do not change either result.
                    if (MainViewModel.isDateSunday(date.trim())) Text("Sunday is closed. Please choose another date.", color = MaterialTheme.colorScheme.error)
                }
            },
            confirmButton = { TextButton(onClick = { vm.confirmReschedule(date.trim(), slot) }) { Text("Confirm") } },
            dismissButton = { TextButton(onClick = { vm.cancelReschedule() }) { Text("Back") } }
        )
    }
}
