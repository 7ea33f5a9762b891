/*
 * Wraps a nullable list of Player, empty by default.
 */
package it.telronex.fantatennis

data class Teamc(
    val Player: List<Player>? = emptyList()
)
