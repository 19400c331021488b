/*
 * Enumerates portfolio categories, each carrying a readable display name alongside its constant.
 */
package com.example.data

enum class PortfolioCategory(val displayName: String) {
    ALL("All Projects"),
    WEB_TECH("Web & IT"),
    CITIZEN_PORTALS("Citizen Systems"),
    BRANDING_DESIGN("Branding & Print"),
    EDUCATION_TRAINING("Education Programs")
}
