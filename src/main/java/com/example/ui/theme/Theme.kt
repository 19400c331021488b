package com.example.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val LightColors = lightColorScheme(
    primary = BrandPrimary, onPrimary = BrandOnPrimary,
    primaryContainer = BrandPrimaryContainer, onPrimaryContainer = BrandOnPrimaryContainer,
    secondary = BrandSecondary, onSecondary = BrandOnSecondary,
    secondaryContainer = BrandSecondaryContainer, onSecondaryContainer = BrandOnSecondaryContainer,
    tertiary = BrandTertiary, onTertiary = BrandOnTertiary,
    tertiaryContainer = BrandTertiaryContainer, onTertiaryContainer = BrandOnTertiaryContainer,
    background = BrandBackground, onBackground = BrandOnBackground,
    surface = BrandSurface, onSurface = BrandOnSurface,
    surfaceVariant = BrandSurfaceVariant, onSurfaceVariant = BrandOnSurfaceVariant,
    outline = BrandOutline, outlineVariant = BrandOutlineVariant
)

private val DarkColors = darkColorScheme(
    primary = BrandDarkPrimary, onPrimary = BrandDarkOnPrimary,
    primaryContainer = BrandDarkPrimaryContainer, onPrimaryContainer = BrandDarkOnPrimaryContainer,
    secondary = BrandDarkSecondary, onSecondary = BrandDarkOnSecondary,
    secondaryContainer = BrandDarkSecondaryContainer, onSecondaryContainer = BrandDarkOnSecondaryContainer,
    tertiary = BrandDarkTertiary, onTertiary = BrandDarkOnTertiary,
    tertiaryContainer = BrandDarkTertiaryContainer, onTertiaryContainer = BrandDarkOnTertiaryContainer,
    background = BrandDarkBackground, onBackground = BrandDarkOnBackground,
    surface = BrandDarkSurface, onSurface = BrandDarkOnSurface,
    surfaceVariant = BrandDarkSurfaceVariant, onSurfaceVariant = BrandDarkOnSurfaceVariant,
    outline = BrandDarkOutline, outlineVariant = BrandDarkOutlineVariant
)

@Composable
fun MyApplicationTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}
