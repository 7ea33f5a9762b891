/*
 * Pairs an optional title with an optional body, both null by default.
 */
package it.telronex.fantatennis

data class Rules (
    val title: String? = null,
    val body: String? = null
)
