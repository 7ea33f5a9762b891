/*
 * Pairs two players for a match, and either side may be null.
 */
package it.telronex.fantatennis

data class Matchvs(
    val player1: RealPlayer? = null,
    val player2: RealPlayer? = null
)
