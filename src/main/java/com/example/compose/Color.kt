/*
 * Declares fixed Compose Color constants in two parallel sets of Material color roles, one
 * prefixed light and one dark, plus a standalone seed value. Each value is a 32-bit ARGB literal
 * whose top byte is alpha. Every literal here starts with FF, so all colors are fully opaque.
 * Nothing is computed, so each value changes only by editing its literal.
 */
package com.example.compose

import androidx.compose.ui.graphics.Color

/**
 * Light roles come in base and on-base pairs, for example primary with onPrimary. surfaceTint
 * repeats primary's value 0xFF6A5F00, so changing one without the other makes them differ.
 */
val md_theme_light_primary = Color(0xFF6A5F00)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFFDE40A)
val md_theme_light_onPrimaryContainer = Color(0xFF201C00)
val md_theme_light_secondary = Color(0xFFB22C00)
/**
 * Kotlin hex digits are case-insensitive, so 0xffffffff is the same value as onPrimary's
 * 0xFFFFFFFF.
 */
val md_theme_light_onSecondary = Color(0xffffffff)
val md_theme_light_secondaryContainer = Color(0xffffdbd1)
val md_theme_light_onSecondaryContainer = Color(0xFF3B0800)
val md_theme_light_tertiary = Color(0xFF436900)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFB3F656)
val md_theme_light_onTertiaryContainer = Color(0xFF112000)
val md_theme_light_error = Color(0xffba1a1a)
val md_theme_light_errorContainer = Color(0xffffdad6)
val md_theme_light_onError = Color(0xffffffff)
val md_theme_light_onErrorContainer = Color(0xFF410002)
/**
 * Background and surface share 0xFFF8FDFF, and onBackground and onSurface share 0xFF001F25.
 */
val md_theme_light_background = Color(0xFFF8FDFF)
val md_theme_light_onBackground = Color(0xFF001F25)
val md_theme_light_surface = Color(0xFFF8FDFF)
val md_theme_light_onSurface = Color(0xFF001F25)
val md_theme_light_surfaceVariant = Color(0xFFE8E2D0)
val md_theme_light_onSurfaceVariant = Color(0xFF4A4739)
val md_theme_light_outline = Color(0xFF7B7768)
val md_theme_light_inverseOnSurface = Color(0xFFD6F6FF)
val md_theme_light_inverseSurface = Color(0xFF00363F)
/**
 * Light inversePrimary equals dark primary 0xFFDEC800, and dark inversePrimary equals light
 * primary 0xFF6A5F00, so the two sets cross-reference each other.
 */
val md_theme_light_inversePrimary = Color(0xFFDEC800)
val md_theme_light_shadow = Color(0xFF000000)
val md_theme_light_surfaceTint = Color(0xFF6A5F00)
val md_theme_light_outlineVariant = Color(0xFFCCC6B5)
val md_theme_light_scrim = Color(0xFF000000)


/**
 * The dark set has the same role names, one for one. Some values are swapped from the light set,
 * for example dark onPrimaryContainer reuses light primaryContainer 0xFFFDE40A.
 */
val md_theme_dark_primary = Color(0xFFDEC800)
val md_theme_dark_onPrimary = Color(0xFF373100)
val md_theme_dark_primaryContainer = Color(0xFF504700)
val md_theme_dark_onPrimaryContainer = Color(0xFFFDE40A)
val md_theme_dark_secondary = Color(0xFFFFB5A1)
val md_theme_dark_onSecondary = Color(0xFF601300)
val md_theme_dark_secondaryContainer = Color(0xFF881F00)
val md_theme_dark_onSecondaryContainer = Color(0xffffdbd1)
val md_theme_dark_tertiary = Color(0xFF99D93B)
val md_theme_dark_onTertiary = Color(0xFF203600)
val md_theme_dark_tertiaryContainer = Color(0xFF314F00)
val md_theme_dark_onTertiaryContainer = Color(0xFFB3F656)
val md_theme_dark_error = Color(0xffffb4ab)
val md_theme_dark_errorContainer = Color(0xFF93000a)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xffffdad6)
val md_theme_dark_background = Color(0xFF001F25)
val md_theme_dark_onBackground = Color(0xFFA6EEFF)
val md_theme_dark_surface = Color(0xFF001F25)
val md_theme_dark_onSurface = Color(0xFFA6EEFF)
val md_theme_dark_surfaceVariant = Color(0xFF4A4739)
val md_theme_dark_onSurfaceVariant = Color(0xFFCCC6B5)
val md_theme_dark_outline = Color(0xFF959181)
val md_theme_dark_inverseOnSurface = Color(0xFF001F25)
val md_theme_dark_inverseSurface = Color(0xFFA6EEFF)
val md_theme_dark_inversePrimary = Color(0xFF6A5F00)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFFDEC800)
val md_theme_dark_outlineVariant = Color(0xFF4A4739)
val md_theme_dark_scrim = Color(0xFF000000)
/**
 * seed belongs to neither set, and its value 0xFFFFE610 matches no role above.
 */
val seed = Color(0xFFFFE610)
