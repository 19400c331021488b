/*
 * Defines fixed colors for a light and a dark brand palette, then gives every one of them except
 * the dark outline variant a second, BoldTypography-prefixed name. The leading FF byte of each
 * ARGB literal is alpha, so all of these colors are fully opaque. Each role comes as a base value
 * and an On value. Primary, secondary and tertiary also have Container and OnContainer pairs.
 * There is no selection logic here: these are plain top-level vals.
 */
package com.example.ui.theme

import androidx.compose.ui.graphics.Color

// Bold Typography Deep Brand Palettes

// Light Mode Core Accents
val BrandPrimary = Color(0xFF002CD6)
/**
 * Same literal as BrandSecondary's On value and BrandSurface. They are separate vals, so editing
 * one leaves the others unchanged.
 */
val BrandOnPrimary = Color(0xFFFFFFFF)
val BrandPrimaryContainer = Color(0xFFE8EEFF)
val BrandOnPrimaryContainer = Color(0xFF001157)

/**
 * The secondary and tertiary groups repeat the primary layout: base, On, Container, OnContainer.
 */
val BrandSecondary = Color(0xFFDC2626)
val BrandOnSecondary = Color(0xFFFFFFFF)
val BrandSecondaryContainer = Color(0xFFFFE8E8)
val BrandOnSecondaryContainer = Color(0xFF5A0808)

val BrandTertiary = Color(0xFFD97706)
val BrandOnTertiary = Color(0xFFFFFFFF)
val BrandTertiaryContainer = Color(0xFFFEF3C7)
val BrandOnTertiaryContainer = Color(0xFF78350F)

/**
 * Shares its literal with BrandDarkOnSurface, so the dark text color equals the light background.
 */
val BrandBackground = Color(0xFFF8FAFC)
/**
 * Same literal as BrandOnSurface and BrandDarkSurface, though each is declared on its own.
 */
val BrandOnBackground = Color(0xFF0F172A)

val BrandSurface = Color(0xFFFFFFFF)
val BrandOnSurface = Color(0xFF0F172A)
/**
 * Same literal as BrandDarkOnBackground.
 */
val BrandSurfaceVariant = Color(0xFFF1F5F9)
val BrandOnSurfaceVariant = Color(0xFF475569)

val BrandOutline = Color(0xFFCBD5E1)
/**
 * The light palette has two outline shades. The dark palette declares its outline variant only at
 * the end of the file.
 */
val BrandOutlineVariant = Color(0xFFE2E8F0)

// Dark Mode Vibrant Palettes
val BrandDarkPrimary = Color(0xFF818CF8)
val BrandDarkOnPrimary = Color(0xFF070B28)
/**
 * Same literal as BrandDarkSurfaceVariant and BrandDarkOutlineVariant, so these three dark roles
 * look identical.
 */
val BrandDarkPrimaryContainer = Color(0xFF1E293B)
val BrandDarkOnPrimaryContainer = Color(0xFFC7D2FE)

val BrandDarkSecondary = Color(0xFFF87171)
val BrandDarkOnSecondary = Color(0xFF450A0A)
val BrandDarkSecondaryContainer = Color(0xFF3B1219)
val BrandDarkOnSecondaryContainer = Color(0xFFFECDD3)

val BrandDarkTertiary = Color(0xFFFBBF24)
val BrandDarkOnTertiary = Color(0xFF451A03)
val BrandDarkTertiaryContainer = Color(0xFF35200B)
val BrandDarkOnTertiaryContainer = Color(0xFFFDE68A)

val BrandDarkBackground = Color(0xFF090D1A)
val BrandDarkOnBackground = Color(0xFFF1F5F9)

val BrandDarkSurface = Color(0xFF0F172A)
val BrandDarkOnSurface = Color(0xFFF8FAFC)
val BrandDarkSurfaceVariant = Color(0xFF1E293B)
val BrandDarkOnSurfaceVariant = Color(0xFF94A3B8)

/**
 * The only outline value inside the dark block.
 */
val BrandDarkOutline = Color(0xFF334155)

// Aliases of the brand palette under the BoldTypography names
val BoldTypographyPrimary = BrandPrimary
/**
 * Each alias reads a Brand val declared earlier in this file, so changing a Brand literal changes
 * its alias too.
 */
val BoldTypographyOnPrimary = BrandOnPrimary
val BoldTypographyPrimaryContainer = BrandPrimaryContainer
val BoldTypographyOnPrimaryContainer = BrandOnPrimaryContainer
val BoldTypographySecondary = BrandSecondary
val BoldTypographyOnSecondary = BrandOnSecondary
val BoldTypographySecondaryContainer = BrandSecondaryContainer
val BoldTypographyOnSecondaryContainer = BrandOnSecondaryContainer
val BoldTypographyTertiary = BrandTertiary
val BoldTypographyOnTertiary = BrandOnTertiary
val BoldTypographyTertiaryContainer = BrandTertiaryContainer
val BoldTypographyOnTertiaryContainer = BrandOnTertiaryContainer
val BoldTypographyBackground = BrandBackground
val BoldTypographyOnBackground = BrandOnBackground
val BoldTypographySurface = BrandSurface
val BoldTypographyOnSurface = BrandOnSurface
val BoldTypographySurfaceVariant = BrandSurfaceVariant
val BoldTypographyOnSurfaceVariant = BrandOnSurfaceVariant
val BoldTypographyOutline = BrandOutline
val BoldTypographyOutlineVariant = BrandOutlineVariant
/**
 * The dark aliases mirror the dark block one for one and end at the outline, with no
 * outline-variant alias.
 */
val BoldTypographyDarkPrimary = BrandDarkPrimary
val BoldTypographyDarkOnPrimary = BrandDarkOnPrimary
val BoldTypographyDarkPrimaryContainer = BrandDarkPrimaryContainer
val BoldTypographyDarkOnPrimaryContainer = BrandDarkOnPrimaryContainer
val BoldTypographyDarkSecondary = BrandDarkSecondary
val BoldTypographyDarkOnSecondary = BrandDarkOnSecondary
val BoldTypographyDarkSecondaryContainer = BrandDarkSecondaryContainer
val BoldTypographyDarkOnSecondaryContainer = BrandDarkOnSecondaryContainer
val BoldTypographyDarkTertiary = BrandDarkTertiary
val BoldTypographyDarkOnTertiary = BrandDarkOnTertiary
val BoldTypographyDarkTertiaryContainer = BrandDarkTertiaryContainer
val BoldTypographyDarkOnTertiaryContainer = BrandDarkOnTertiaryContainer
val BoldTypographyDarkBackground = BrandDarkBackground
val BoldTypographyDarkOnBackground = BrandDarkOnBackground
val BoldTypographyDarkSurface = BrandDarkSurface
val BoldTypographyDarkOnSurface = BrandDarkOnSurface
val BoldTypographyDarkSurfaceVariant = BrandDarkSurfaceVariant
val BoldTypographyDarkOnSurfaceVariant = BrandDarkOnSurfaceVariant
val BoldTypographyDarkOutline = BrandDarkOutline

/**
 * Declared after all aliases and has no BoldTypography counterpart. Its literal matches
 * BrandDarkSurfaceVariant.
 */
val BrandDarkOutlineVariant = Color(0xFF1E293B)
