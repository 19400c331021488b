/*
 * Names each service group with a display label; ALL comes first, and no sample service uses it.
 */
package com.example.data

enum class ServiceCategory(val displayName: String) {
    ALL("All Services"),
    E_GOVERNANCE("Digital & Citizen"),
    FINANCIAL("Banking & Recharges"),
    IT_DEVELOPMENT("Web & IT Solutions"),
    CREATIVE_PRINT("Branding & Printing"),
    EDUCATION("NS Education"),
    TRAVEL("Travel Booking")
}
