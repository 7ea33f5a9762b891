/*
 * Holds one away score; every field is nullable, defaulting to null.
 */
package it.telronex.fantatennis

data class AwayScore(
    val current: Int? = null,
    val display: Int? = null,
    val normal_time: Int? = null,
    val period_1: Int? = null,
    val period_2: Int? = null,
    val period_3: Int? = null,
    val point: String? = null
)
