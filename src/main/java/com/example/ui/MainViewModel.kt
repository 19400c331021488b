/*
 * Holds the screen state for a services app in one Android ViewModel and turns user actions into
 * changes to that state, to SharedPreferences and to the Room DAOs. Profile, theme and branding
 * values are read from preferences when the ViewModel is built and written back on every change,
 * while inquiries and appointments are inserted or changed through the DAOs and come back to the
 * UI only through the two list flows. Form fields are public mutable flows the UI writes directly;
 * the submit methods read them, validate them in a fixed order, publish the first error message,
 * and on success insert a row, expose the stored copy and clear the form. Dialogs are open while
 * their flag is true or their nullable target is set, and close when it is reset to false or null.
 */
package com.example.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.data.AppDatabase
import com.example.data.AppointmentDao
import com.example.data.AppointmentEntity
import com.example.data.InquiryDao
import com.example.data.InquiryEntity
import com.example.data.PortfolioCategory
import com.example.data.PortfolioItem
import com.example.data.ServiceCategory
import com.example.data.ServiceItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Every field initializer below runs once when the ViewModel is built, so preference values and
 * the default booking date are read at that moment and not refreshed later.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val database = AppDatabase.getDatabase(application)
    private val inquiryDao = database.inquiryDao()
    private val appointmentDao = database.appointmentDao()
    /**
     * Profile, theme and branding settings all live in this one private preferences file under
     * separate keys; each setter below writes its value both to its flow and to this file.
     */
    private val prefs = application.getSharedPreferences("brightline_app_settings", Context.MODE_PRIVATE)

    // --- Customer Profile & Reviews ---
    private val _customerName = MutableStateFlow(prefs.getString("customer_name", "Valued Client") ?: "Valued Client")
    /**
     * "Valued Client" is the placeholder for a missing name; the profile and submit code compare
     * against this exact string, so changing it here means changing each of those comparisons too.
     */
    val customerName: StateFlow<String> = _customerName.asStateFlow()

    private val _customerPhone = MutableStateFlow(prefs.getString("customer_phone", "") ?: "")
    val customerPhone: StateFlow<String> = _customerPhone.asStateFlow()

    private val _customerEmail = MutableStateFlow(prefs.getString("customer_email", "") ?: "")
    val customerEmail: StateFlow<String> = _customerEmail.asStateFlow()

    private val _customerBusiness = MutableStateFlow(prefs.getString("customer_business", "") ?: "")
    val customerBusiness: StateFlow<String> = _customerBusiness.asStateFlow()

    /**
     * The seed reviews exist only in memory; submitted reviews are added to this list but never
     * written to preferences or the database, so they are lost when the ViewModel is recreated.
     */
    private val _customerReviews = MutableStateFlow<List<CustomerReview>>(
        listOf(
            CustomerReview("Amit Roy", "Roy Electronics & Retail", 5, "Brightline Studio designed our e-commerce store with seamless online payment and stock management. High speed delivery and great support!", "2 days ago"),
            CustomerReview("Priya Ghosh", "Self-Help Citizen Group", 5, "PAN card application, Aadhaar update, and Kanyashree scheme documentation handled with utmost diligence and care.", "5 days ago"),
            CustomerReview("Kunal B.", "Summit Digital Works", 5, "Built our business Android app with modern Material 3 design and instant WhatsApp notifications. Truly our trusted partner!", "1 week ago")
        )
    )
    val customerReviews: StateFlow<List<CustomerReview>> = _customerReviews.asStateFlow()

    // --- General App Stats & Navigation ---
    private val _themeMode = MutableStateFlow(
        when (prefs.getString("theme_mode", "SYSTEM")) {
            "LIGHT" -> ThemeMode.LIGHT
            "DARK" -> ThemeMode.DARK
            else -> ThemeMode.SYSTEM
        }
    )
    /**
     * Any stored value other than "LIGHT" or "DARK", including a missing key, starts the app in
     * SYSTEM mode.
     */
    val themeMode: StateFlow<ThemeMode> = _themeMode.asStateFlow()

    /**
     * Shows an empty list until the DAO's first emission, and keeps collecting for 5000 ms after
     * the last collector leaves, so a quick configuration change does not restart the query.
     */
    val inquiriesList: StateFlow<List<InquiryEntity>> = inquiryDao.getAllInquiries()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Shares the same start and stop rule as the inquiry list; the cancel, delete and reschedule
     * actions change the table only, and this list reflects them only through what the DAO flow
     * emits.
     */
    val appointmentsList: StateFlow<List<AppointmentEntity>> = appointmentDao.getAllAppointments()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Tab indexes are plain integers; the prefill actions below jump to tab 3 for the contact form
     * and tab 1 for booking.
     */
    private val _selectedTab = MutableStateFlow(0)
    val selectedTab: StateFlow<Int> = _selectedTab.asStateFlow()

    private val _serviceSearch = MutableStateFlow("")
    val serviceSearch: StateFlow<String> = _serviceSearch.asStateFlow()

    private val _selectedServiceCategory = MutableStateFlow(ServiceCategory.ALL)
    val selectedServiceCategory: StateFlow<ServiceCategory> = _selectedServiceCategory.asStateFlow()

    private val _selectedPortfolioCategory = MutableStateFlow(PortfolioCategory.ALL)
    val selectedPortfolioCategory: StateFlow<PortfolioCategory> = _selectedPortfolioCategory.asStateFlow()

    // --- Custom Branding Logo & Banner ---
    private val _customLogoUri = MutableStateFlow<String?>(prefs.getString("custom_logo_uri", null))
    val customLogoUri: StateFlow<String?> = _customLogoUri.asStateFlow()

    private val _homepageBannerUri = MutableStateFlow<String?>(prefs.getString("homepage_banner_uri", null))
    val homepageBannerUri: StateFlow<String?> = _homepageBannerUri.asStateFlow()

    private val _showBrandDialog = MutableStateFlow(false)
    val showBrandDialog: StateFlow<Boolean> = _showBrandDialog.asStateFlow()

    // --- Modals ---
    private val _inspectedService = MutableStateFlow<ServiceItem?>(null)
    val inspectedService: StateFlow<ServiceItem?> = _inspectedService.asStateFlow()

    private val _inspectedPortfolio = MutableStateFlow<PortfolioItem?>(null)
    val inspectedPortfolio: StateFlow<PortfolioItem?> = _inspectedPortfolio.asStateFlow()

    // Contact Form Inputs
    val formName = MutableStateFlow("")
    val formPhone = MutableStateFlow("")
    val formEmail = MutableStateFlow("")
    /**
     * submitInquiry does not clear this category or the preferred mode, so the last chosen values
     * carry over to the next inquiry.
     */
    val formCategory = MutableStateFlow("Digital & Citizen Services")
    val formSubject = MutableStateFlow("")
    val formMessage = MutableStateFlow("")
    val formPreferredMode = MutableStateFlow("WhatsApp")
    val formIsUrgent = MutableStateFlow(false)

    // --- Appointment Booking Inputs ---
    val aptLanguage = MutableStateFlow("bn") // "bn" selects Bengali messages
    val aptName = MutableStateFlow("")
    val aptPhone = MutableStateFlow("")
    val aptAddress = MutableStateFlow("")
    val aptPinCode = MutableStateFlow("")
    val aptServiceCategory = MutableStateFlow("Digital & Citizen Services")
    val aptPurpose = MutableStateFlow("")
    /**
     * Set once at construction to tomorrow, or to Monday when tomorrow is a Sunday; it is not
     * cleared after a booking.
     */
    val aptDate = MutableStateFlow(getNextValidBookingDate())
    val aptTimeSlot = MutableStateFlow("08:00 AM - 08:20 AM")
    /**
     * A special slot requires a UPI reference of at least 4 characters and records a 101 advance
     * fee; a standard slot needs no reference.
     */
    val aptIsSpecialSlot = MutableStateFlow(true)
    val aptUpiTxnId = MutableStateFlow("")
    /**
     * Booking errors are kept apart from contact-form errors, so each screen shows only its own
     * message; null means no error.
     */
    private val _aptValidationError = MutableStateFlow<String?>(null)
    val aptValidationError: StateFlow<String?> = _aptValidationError.asStateFlow()
    private val _lastBookedAppointment = MutableStateFlow<AppointmentEntity?>(null)
    val lastBookedAppointment: StateFlow<AppointmentEntity?> = _lastBookedAppointment.asStateFlow()
    private val _inspectedAppointment = MutableStateFlow<AppointmentEntity?>(null)
    val inspectedAppointment: StateFlow<AppointmentEntity?> = _inspectedAppointment.asStateFlow()
    private val _rescheduleTarget = MutableStateFlow<AppointmentEntity?>(null)
    val rescheduleTarget: StateFlow<AppointmentEntity?> = _rescheduleTarget.asStateFlow()

    /**
     * Set by submitInquiry to the first failed check and reset to null only when every check
     * passes.
     */
    private val _validationError = MutableStateFlow<String?>(null)
    val validationError: StateFlow<String?> = _validationError.asStateFlow()

    private val _lastSubmittedInquiry = MutableStateFlow<InquiryEntity?>(null)
    val lastSubmittedInquiry: StateFlow<InquiryEntity?> = _lastSubmittedInquiry.asStateFlow()

    // --- Actions ---
    fun saveCustomerProfile(name: String, phone: String, email: String, business: String) {
        // A blank name falls back to the placeholder rather than an empty string, so name readers
        // always see either a real name or "Valued Client".
        _customerName.value = name.trim().ifBlank { "Valued Client" }
        _customerPhone.value = phone.trim()
        _customerEmail.value = email.trim()
        _customerBusiness.value = business.trim()
        // apply() writes to disk in the background; the flows above already hold the new values,
        // so the UI does not wait for the write.
        prefs.edit()
            .putString("customer_name", _customerName.value)
            .putString("customer_phone", _customerPhone.value)
            .putString("customer_email", _customerEmail.value)
            .putString("customer_business", _customerBusiness.value)
            .apply()

        // Pre-fill inquiry and appointment forms automatically if empty
        if (formName.value.isBlank() || formName.value == "Valued Client") {
            // Only blank fields, or a name still equal to the placeholder, are overwritten, so
            // anything the user typed is kept; the placeholder itself is never copied into a form.
            formName.value = if (_customerName.value != "Valued Client") _customerName.value else ""
        }
        if (formPhone.value.isBlank()) {
            formPhone.value = _customerPhone.value
        }
        if (formEmail.value.isBlank()) {
            formEmail.value = _customerEmail.value
        }
        if (aptName.value.isBlank()) {
            aptName.value = if (_customerName.value != "Valued Client") _customerName.value else ""
        }
        if (aptPhone.value.isBlank()) {
            aptPhone.value = _customerPhone.value
        }
    }

    fun submitCustomerReview(author: String, business: String, rating: Int, comment: String) {
        // Blank author falls back to the profile name (possibly the placeholder), blank business
        // to the profile business and then to "Verified Client"; the rating is clamped, so 0
        // becomes 1 and 7 becomes 5.
        val newReview = CustomerReview(
            author = author.trim().ifBlank { _customerName.value },
            business = business.trim().ifBlank { _customerBusiness.value.ifBlank { "Verified Client" } },
            rating = rating.coerceIn(1, 5),
            comment = comment.trim(),
            timeAgo = "Just now"
        )
        // The new review goes first, so the newest review shows at the top.
        _customerReviews.value = listOf(newReview) + _customerReviews.value
    }

    fun setThemeMode(mode: ThemeMode) {
        _themeMode.value = mode
        prefs.edit().putString("theme_mode", mode.name).apply()
    }

    /**
     * Flips between LIGHT and DARK only; from SYSTEM mode the caller's current appearance decides
     * which explicit mode is stored.
     */
    fun toggleDarkLight(isCurrentlyDark: Boolean) {
        setThemeMode(if (isCurrentlyDark) ThemeMode.LIGHT else ThemeMode.DARK)
    }

    /**
     * Passing null puts a null string, which SharedPreferences treats as removing the key, so the
     * next launch reads the null default again.
     */
    fun setCustomLogoUri(uri: String?) {
        _customLogoUri.value = uri
        prefs.edit().putString("custom_logo_uri", uri).apply()
    }

    fun setHomepageBannerUri(uri: String?) {
        _homepageBannerUri.value = uri
        prefs.edit().putString("homepage_banner_uri", uri).apply()
    }

    fun openBrandDialog() { _showBrandDialog.value = true }
    fun closeBrandDialog() { _showBrandDialog.value = false }

    private val _showSettingsDialog = MutableStateFlow(false)
    val showSettingsDialog: StateFlow<Boolean> = _showSettingsDialog.asStateFlow()

    fun openSettingsDialog() { _showSettingsDialog.value = true }
    fun closeSettingsDialog() { _showSettingsDialog.value = false }

    fun selectTab(index: Int) { _selectedTab.value = index }
    fun onServiceSearchChange(text: String) { _serviceSearch.value = text }
    fun onServiceCategorySelect(cat: ServiceCategory) { _selectedServiceCategory.value = cat }
    fun onPortfolioCategorySelect(cat: PortfolioCategory) { _selectedPortfolioCategory.value = cat }

    fun inspectService(service: ServiceItem?) { _inspectedService.value = service }
    fun inspectPortfolio(item: PortfolioItem?) { _inspectedPortfolio.value = item }

    /**
     * Closes the service detail modal by clearing its target and switches to the contact tab with
     * the form partly filled; name, phone and email are left as they are.
     */
    fun prefillContactForService(service: ServiceItem) {
        formCategory.value = service.category.displayName
        formSubject.value = "Inquiry: ${service.title}"
        formMessage.value = "Hello Brightline Studio, I would like to inquire about the details, process, and charges for ${service.title}."
        _inspectedService.value = null
        _selectedTab.value = 3 // Navigate to contact
    }

    /**
     * Always files the inquiry under the web category, whatever the portfolio item's own category
     * is.
     */
    fun prefillContactForPortfolio(item: PortfolioItem) {
        formCategory.value = "Web & IT Solutions"
        formSubject.value = "Project Inquiry: Similar to ${item.title}"
        formMessage.value = "Hello Brightline Studio, I saw your portfolio project '${item.title}' and would like to build a similar project for our organization."
        _inspectedPortfolio.value = null
        _selectedTab.value = 3 // Navigate to contact
    }

    fun clearSubmissionDialog() {
        _lastSubmittedInquiry.value = null
    }

    /**
     * Checks run in order and the first failure sets the error and returns without touching the
     * database; onSuccess runs only after the insert finishes.
     */
    fun submitInquiry(onSuccess: (InquiryEntity) -> Unit = {}) {
        val nameStr = formName.value.trim()
        val phoneStr = formPhone.value.trim()
        val emailStr = formEmail.value.trim()
        val messageStr = formMessage.value.trim()

        if (nameStr.isEmpty()) {
            _validationError.value = "Please enter your full name."
            return
        }
        // Only the trimmed length is checked, so any 10 or more characters pass, digits or not.
        if (phoneStr.length < 10) {
            _validationError.value = "Please enter a valid 10-digit phone number."
            return
        }
        if (messageStr.isEmpty()) {
            _validationError.value = "Please provide details about your requirement."
            return
        }
        _validationError.value = null

        // nextInt excludes its upper bound, so the numeric suffix ranges from 1000 to 9998.
        val refNumber = "MC-2026-${Random.nextInt(1000, 9999)}"
        val newInquiry = InquiryEntity(
            referenceNumber = refNumber,
            fullName = nameStr,
            phone = phoneStr,
            email = emailStr.ifEmpty { "Not Provided" },
            serviceCategory = formCategory.value,
            subject = formSubject.value.ifBlank { "Service Inquiry" },
            message = messageStr,
            preferredContactMode = formPreferredMode.value,
            isUrgent = formIsUrgent.value,
            submittedAt = System.currentTimeMillis(),
            status = "Submitted"
        )

        // The row is built before launching, so later edits to the form fields do not change what
        // is stored; the DAO's returned id is copied in because the built entity does not carry
        // it.
        viewModelScope.launch {
            val insertedId = inquiryDao.insertInquiry(newInquiry)
            val inserted = newInquiry.copy(id = insertedId)
            _lastSubmittedInquiry.value = inserted
            // Reset inputs
            formName.value = ""
            // Category and preferred contact mode are not reset here.
            formPhone.value = ""
            formEmail.value = ""
            formSubject.value = ""
            formMessage.value = ""
            formIsUrgent.value = false
            onSuccess(inserted)
        }
    }

    fun deleteInquiry(id: Long) {
        viewModelScope.launch {
            inquiryDao.deleteById(id)
        }
    }

    // Request custom quote
    fun submitQuoteInquiry(
        serviceType: String,
        packageTier: String,
        addOns: List<String>,
        estimatedPrice: String,
        estimatedTimeline: String,
        onSuccess: (InquiryEntity) -> Unit = {}
    ) {
        // Unlike submitInquiry, this path has no validation, does not set lastSubmittedInquiry and
        // leaves the form fields unchanged.
        val refNumber = "MC-QUOTE-${Random.nextInt(1000, 9999)}"
        // An empty add-on list adds nothing; ["SEO", "Hosting"] adds a line reading "Selected
        // Add-ons: SEO, Hosting".
        val addOnsText = if (addOns.isNotEmpty()) "\nSelected Add-ons: ${addOns.joinToString(", ")}" else ""
        // The organization line is always appended, and is empty when the profile has no business
        // name.
        val detailedMsg = "Custom Project Quotation:\nService: $serviceType\nTier: $packageTier\nEstimate: $estimatedPrice\nTimeline: $estimatedTimeline$addOnsText\nOrganization: ${_customerBusiness.value}"

        // Contact details prefer the saved profile, then the contact form, then a fixed fallback
        // text; the name check skips the placeholder so it is never stored as the client name.
        val quoteEntry = InquiryEntity(
            referenceNumber = refNumber,
            fullName = if (_customerName.value != "Valued Client") _customerName.value else (formName.value.ifBlank { "Client" }),
            phone = _customerPhone.value.ifBlank { formPhone.value.ifBlank { "Not provided" } },
            email = _customerEmail.value.ifBlank { formEmail.value.ifBlank { "Not provided" } },
            serviceCategory = "Project Quote: $serviceType",
            subject = "Instant Quote: $serviceType ($packageTier)",
            message = detailedMsg,
            preferredContactMode = "WhatsApp",
            isUrgent = false,
            submittedAt = System.currentTimeMillis(),
            status = "Quote Generated"
        )

        viewModelScope.launch {
            val id = inquiryDao.insertInquiry(quoteEntry)
            onSuccess(quoteEntry.copy(id = id))
        }
    }

    // --- Appointment Booking Helpers ---
    companion object {
        /**
         * Adds one day to now and one more if that lands on a Sunday, so the result is never today
         * and never a Sunday, formatted as yyyy-MM-dd.
         */
        fun getNextValidBookingDate(): String {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, 1)
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                cal.add(Calendar.DAY_OF_YEAR, 1)
            }
            // Locale.US keeps the digits and pattern fixed regardless of the device language,
            // matching what isDateSunday parses.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return sdf.format(cal.time)
        }

        /**
         * Uses the default lenient parser and the device time zone; a null parse result or a
         * thrown parse error both count as not Sunday, so a malformed string is not rejected here.
         */
        fun isDateSunday(dateStr: String): Boolean {
            return try {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val date = sdf.parse(dateStr) ?: return false
                val cal = Calendar.getInstance()
                cal.time = date
                cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
            } catch (e: Exception) {
                false
            }
        }
    }

    fun inspectAppointment(appointment: AppointmentEntity?) { _inspectedAppointment.value = appointment }

    fun startReschedule(appointment: AppointmentEntity) { _rescheduleTarget.value = appointment }

    fun cancelReschedule() { _rescheduleTarget.value = null }

    fun clearBookedDialog() { _lastBookedAppointment.value = null }

    /**
     * Fills only category and purpose, closes the service modal and moves to the booking tab;
     * contact details are left as they are.
     */
    fun prefillAppointmentForService(service: ServiceItem) {
        aptServiceCategory.value = service.category.displayName
        aptPurpose.value = "Consultation & Processing for ${service.title}"
        _inspectedService.value = null
        _selectedTab.value = 1 // Navigate to Appointment Tab
    }

    /**
     * Checks name, phone length, date presence, Sunday, purpose and then the UPI reference for
     * special slots; the first failure sets a message in the chosen language and stops.
     */
    fun submitAppointment(onSuccess: (AppointmentEntity) -> Unit = {}) {
        val nameStr = aptName.value.trim()
        val phoneStr = aptPhone.value.trim()
        val dateStr = aptDate.value.trim()
        val slotStr = aptTimeSlot.value.trim()
        val purposeStr = aptPurpose.value.trim()
        val txnStr = aptUpiTxnId.value.trim()
        val isSpecial = aptIsSpecialSlot.value
        // Any language value other than "bn" gets the English messages.
        val isBn = aptLanguage.value == "bn"

        if (nameStr.isEmpty()) {
            _aptValidationError.value = if (isBn) "অনুগ্রহ করে আবেদনকারীর পুরো নাম লিখুন।" else "Please enter applicant's full name."
            return
        }
        if (phoneStr.length < 10) {
            _aptValidationError.value = if (isBn) "অনুগ্রহ করে সঠিক ১০ সংখ্যার মোবাইল নম্বর দিন।" else "Please enter a valid 10-digit mobile number."
            return
        }
        if (dateStr.isEmpty()) {
            _aptValidationError.value = if (isBn) "অনুগ্রহ করে একটি তারিখ নির্বাচন করুন।" else "Please select an appointment date."
            return
        }
        // The Sunday check applies to every booking, not only to special slots, even though the
        // message mentions special appointments.
        if (isDateSunday(dateStr)) {
            _aptValidationError.value = if (isBn) "\u09b0\u09ac\u09bf\u09ac\u09be\u09b0 \u09b8\u09cd\u09aa\u09c7\u09b6\u09be\u09b2 \u0985\u09cd\u09af\u09be\u09aa\u09af\u09bc\u09c7\u09a8\u09cd\u099f\u09ae\u09c7\u09a8\u09cd\u099f \u09ac\u09c1\u0995\u09bf\u0982 \u09ac\u09a8\u09cd\u09a7 \u09a5\u09be\u0995\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09a8\u09cd\u09af \u09a6\u09bf\u09a8 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8\u0964" else "Sunday is closed for special appointments. Please choose another date."
            return
        }
        if (purposeStr.isEmpty()) {
            _aptValidationError.value = if (isBn) "\u0995\u09be\u099c\u09c7\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3 \u09ac\u09be \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8\u09c0\u09af\u09bc \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be \u09b2\u09bf\u0996\u09c1\u09a8\u0964" else "Please describe the service purpose or requirement."
            return
        }
        // For a special slot a reference such as "123" fails and "1234" passes; the content is not
        // checked.
        if (isSpecial && txnStr.length < 4) {
            _aptValidationError.value = if (isBn) "অগ্রিম ₹১০১ বুকিং ফির জন্য UPI Transaction ID / UTR নম্বর দিন।" else "Please provide UPI Transaction ID / UTR for advance booking fee verification."
            return
        }
        _aptValidationError.value = null

        // The reference has the same 1000 to 9998 suffix range as inquiries; fee and payment text
        // follow the slot type, and any reference typed for a standard slot is still stored.
        val aptEntity = AppointmentEntity(
            referenceId = "MC-${Random.nextInt(1000, 9999)}",
            fullName = nameStr,
            phone = phoneStr,
            address = aptAddress.value.trim(),
            pinCode = aptPinCode.value.trim(),
            serviceCategory = aptServiceCategory.value,
            purpose = purposeStr,
            appointmentDate = dateStr,
            timeSlot = slotStr,
            isSpecialSlot = isSpecial,
            advanceFee = if (isSpecial) 101 else 0,
            upiTransactionId = txnStr,
            paymentStatus = if (isSpecial) "Paid (₹101 Advance)" else "Standard Fee",
            appointmentStatus = "Confirmed",
            bookedAt = System.currentTimeMillis()
        )

        // After the insert, the stored copy with its new id drives the booked dialog until
        // clearBookedDialog resets it.
        viewModelScope.launch {
            val id = appointmentDao.insertAppointment(aptEntity)
            val inserted = aptEntity.copy(id = id)
            _lastBookedAppointment.value = inserted
            // Clear form
            aptName.value = ""
            // Date, time slot, category, slot type and language are kept for the next booking.
            aptPhone.value = ""
            aptAddress.value = ""
            aptPinCode.value = ""
            aptPurpose.value = ""
            aptUpiTxnId.value = ""
            onSuccess(inserted)
        }
    }

    /**
     * Returns silently when no appointment is being rescheduled or the new date is a Sunday; no
     * error message is set and the target stays open.
     */
    fun confirmReschedule(newDate: String, newSlot: String) {
        val target = _rescheduleTarget.value ?: return
        if (isDateSunday(newDate)) return
        viewModelScope.launch {
            appointmentDao.rescheduleAppointment(target.id, newDate, newSlot)
            // The target is cleared only after the DAO call returns, so the reschedule dialog
            // stays open while the update runs.
            _rescheduleTarget.value = null
        }
    }

    /**
     * Keeps the row and only changes its status, so the appointment still appears in the list as
     * cancelled.
     */
    fun cancelAppointment(id: Long) {
        viewModelScope.launch {
            appointmentDao.updateStatus(id, "Cancelled")
        }
    }

    /**
     * Removes the row entirely, unlike cancelAppointment.
     */
    fun deleteAppointment(id: Long) {
        viewModelScope.launch {
            appointmentDao.deleteById(id)
        }
    }
}
