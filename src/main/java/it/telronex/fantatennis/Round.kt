/*
 * Holds one round's fantasy matches, defaulting to an empty list.
 */
package it.telronex.fantatennis

data class Round (
    val matches: List<FantasyMatch> = emptyList()
)
