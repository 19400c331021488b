/*
 * Three theme choices, each carrying a fixed human-readable displayName label.
 */
package com.example.ui

enum class ThemeMode(val displayName: String) {
    SYSTEM("System Default"),
    LIGHT("Light Mode"),
    DARK("Dark Mode")
}
