/*
 * Describes a round by name, number and slug, each optional and null.
 */
package it.telronex.fantatennis

data class RoundInfo(
    val name: String? = null,
    val round: Int? = null,
    val slug: String? = null
)
