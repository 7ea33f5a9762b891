/*
 * Describes one match as read from the database; every field is nullable with a default, so the
 * data class gets the no-argument constructor Firebase deserialization needs.
 */
package it.telronex.fantatennis

data class Match(
    val away_team_score: String? = "",
    val cup_round_id: Int? = 0,
    val events: List<Event>? = listOf(),
    val home_team_score: String? = "",
    val id: Int? = 0,
    val is_automatic_progression: Boolean? = null,
    val is_finished: Boolean? = null,
    val is_has_next_round_link: Boolean? = null,
    val matches_in_round: Int? = 0,
    val order: Int? = 0,
    val participants: List<Participant>? = listOf(),
    val result: String? = "",
    val start_at: String? = ""
)
