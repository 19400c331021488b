/*
 * Holds a business's display details as one immutable value; every field has a default, so a
 * no-argument constructor yields a complete profile, with numbers, hours and legal notices kept
 * both as separate strings and as preformatted combinations.
 */
package com.example.data

/**
 * copy() changes only the named fields, and defaults like helplines, phone and displayPhone repeat
 * helpline1's text rather than deriving from it, so overriding helpline1 alone leaves them as they
 * were.
 */
data class CompanyInfo(
    val name: String = "Northwind Studio",
    val tagline: String = "Your Trusted Partner in Digital Growth",
    val isoCertification: String = "ISO 9001:2015 Certified",
    val trademarkNotice: String = "Registered Trademark ® (Govt. of India / Trademark Registry)",
    val trademarkClasses: String = "Class 35 (Advertising & Business Management), Class 41 (Education & Training), Class 42 (IT & Software Services)",
    val isTrademarkProtected: Boolean = true,
    val legalTitle: String = "Your Trusted Partner in Digital Growth (ISO 9001:2015 Certified • Registered Trademark ®)",
    val establishedYear: String = "Est. 2013 (12+ Years Experience)",
    val registrationNumber: String = "ISO 9001:2015 Registered",
    val founder: String = "Alex Sample",
    val email: String = "care@northwindstudio.example",
    val helpline1: String = "+91 00000 00001",
    val helpline2: String = "+91 00000 00002",
    val helplines: List<String> = listOf("+91 00000 00001", "+91 00000 00002"),
    val officePhone: String = "01234-567 890",
    val officePhoneDial: String = "01234567890",
    val phone: String = "+91 00000 00001",
    val displayPhone: String = "+91 00000 00001",
    val address: String = "12 Example Road, Sample Town - 000000",
    val website: String = "www.northwindstudio.example",
    val websiteUrl: String = "https://www.northwindstudio.example",
    val morningHours: String = "09:30 AM – 01:00 PM",
    val eveningHours: String = "05:30 PM – 09:30 PM",
    val specialAppointmentHours: String = "08:00 AM – 08:40 AM (Special Appointment - Closed Sundays)",
    val operatingDays: String = "Mon – Sun (Morning & Evening)"
)
