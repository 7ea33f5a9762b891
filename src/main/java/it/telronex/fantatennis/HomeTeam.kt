/*
 * Data holder for a team or player's identity, country, naming and logo fields.
 */
package it.telronex.fantatennis

/**
 * Every field is nullable but defaults to an empty string, false, zero or an empty
 * NameTranslations, so an instance built without arguments holds no nulls.
 */
data class HomeTeam(
    val country: String? = "",
    val country_code: String? = "",
    val flag: String? = "",
    val gender: String? = "",
    val has_logo: Boolean? = false,
    val has_sub: Boolean? = false,
    val id: Int? = 0,
    val is_nationality: Boolean? = false,
    val logo: String? = "",
    val name: String? = "",
    val name_code: String? = "",
    val name_full: String? = "",
    val name_short: String? = "",
    val name_translations: NameTranslations? = NameTranslations(),
    val slug: String? = "",
    val sport_id: Int? = 0
)
