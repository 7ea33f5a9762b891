/*
 * Pairs two nullable outcomes, each defaulting to null so a no-argument constructor exists.
 */
package it.telronex.fantatennis

data class MainOdds (
    val outcome_1: Outcome1? = null,
    val outcome_2: Outcome2? = null
)
