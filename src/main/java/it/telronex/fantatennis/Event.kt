/*
 * Holds one match record as a flat set of nullable fields, each with a default, so an Event can be
 * built from any subset of values and then compared or copied field by field.
 */
package it.telronex.fantatennis

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor. Nested values
 * such as home_score start as fresh empty instances rather than null, though an explicit null is
 * still accepted.
 */
data class Event(
    val away_score: AwayScore? = AwayScore(),
    val away_team: AwayTeam? = AwayTeam(),
    val away_team_id: Int? = 0,
    val challenge_id: Int? = 0,
    val default_period_count: Int? = 0,
    val first_supply: Int? = 0,
    val ground_type: String? = "",
    val home_score: HomeScore? = HomeScore(),
    val home_team: HomeTeam? = HomeTeam(),
    val home_team_id: Int? = 0,
    val id: Int? = 0,
    val lasted_period: String? = "",
    val league_id: Int? = 0,
    val main_odds: MainOdds? = MainOdds(),
    val name: String? = "",
    val periods: Periods? = Periods(),
    val periods_time: PeriodsTime? = PeriodsTime(),
    val priority: Int? = 0,
    val result_only: Boolean? = false,
    val round_info: RoundInfo? = RoundInfo(),
    val round_number: Int? = 0,
    val season_id: Int? = 0,
    val slug: String? = "",
    val sport_id: Int? = 0,
    val start_at: String? = "",
    val status: String? = "",
    val status_more: String? = "",
    val venue_id: Int? = 0,
    val winner_code: Int? = 0
)
