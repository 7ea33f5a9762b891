/*
 * Data holder for one side's score: integer totals per period plus a text point value, each null
 * when absent.
 */
package it.telronex.fantatennis

data class HomeScore(
    val current: Int? = null,
    val display: Int? = null,
    val normal_time: Int? = null,
    val period_1: Int? = null,
    val period_2: Int? = null,
    val period_3: Int? = null,
    val point: String? = null
)
