/*
 * Groups blocks with a DRAW_ROUND number and pair-items string, defaulting to empty or zero.
 */
package it.telronex.fantatennis

data class Rounds(
    val BLOCKS : List<Blocks> = emptyList(),
    val DRAW_ROUND : Int = 0,
    val DRAW_ROUND_PAIR_ITEMS : String = ""
    )
