/*
 * Maps the md_theme_ colour values from com.example.compose onto a Material 2 dark palette and a
 * light palette. FantaTennisTheme picks one of them and wraps its content in MaterialTheme.
 */
package it.telronex.fantatennis.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import com.example.compose.*

private val DarkColorPalette = darkColors(
    primary = md_theme_dark_primary,
    primaryVariant = md_theme_dark_primaryContainer,
    secondary = md_theme_dark_secondary,
    background = md_theme_dark_background,
    surface = md_theme_dark_surface,
    error = md_theme_dark_error,
    onPrimary = md_theme_dark_onPrimary,
    onSecondary = md_theme_dark_onSecondary,
    onBackground = md_theme_dark_onBackground,
    onSurface = md_theme_dark_onSurface,
    onError = md_theme_dark_onError
)

/**
 * Both palettes set the same eleven slots, and primaryVariant takes the primary container colour.
 * Slots left out, such as secondaryVariant, keep the default values of lightColors or darkColors.
 */
private val LightColorPalette = lightColors(
    primary = md_theme_light_primary,
    primaryVariant = md_theme_light_primaryContainer,
    secondary = md_theme_light_secondary,
    background = md_theme_light_background,
    surface = md_theme_light_surface,
    error = md_theme_light_error,
    onPrimary = md_theme_light_onPrimary,
    onSecondary = md_theme_light_onSecondary,
    onBackground = md_theme_light_onBackground,
    onSurface = md_theme_light_onSurface,
    onError = md_theme_light_onError
)

/** The app's Material 2 theme, coloured from com.example.compose's scheme. */
@Composable
fun FantaTennisTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // darkTheme defaults to the system setting read at composition, so a caller can force either
    // palette by passing it.
    MaterialTheme(colors = if (darkTheme) DarkColorPalette else LightColorPalette, content = content)
}
