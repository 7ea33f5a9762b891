package it.telronex.fantatennis

/**
 * Each instance built without a team gets its own new Team.
 */
data class Participant (
    val id: Int? = 0,
    val is_winner: Boolean? = false,
    val order: Int? = 0,
    val team: Team? = Team()
)
