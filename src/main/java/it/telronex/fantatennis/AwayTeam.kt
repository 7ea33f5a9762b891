/*
 * Groups a competitor's identity, naming, country and logo fields, plus a nested NameTranslations
 * value.
 */
package it.telronex.fantatennis

/**
 * All sixteen properties default to null, so a no-argument instance is valid, and data-class
 * equality compares every field.
 */
data class AwayTeam(
    val country: String? = null,
    val country_code: String? = null,
    val flag: String? = null,
    val gender: String? = null,
    val has_logo: Boolean? = null,
    val has_sub: Boolean? = null,
    val id: Int? = null,
    val is_nationality: Boolean? = null,
    val logo: String? = null,
    val name: String? = null,
    val name_code: String? = null,
    val name_full: String? = null,
    val name_short: String? = null,
    val name_translations: NameTranslations? = null,
    val slug: String? = null,
    val sport_id: Int? = null
)
