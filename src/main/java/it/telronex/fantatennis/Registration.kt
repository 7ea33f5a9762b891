/*
 * Holds one user's entry for a fantasy match, matched to it by touridx.
 */
package it.telronex.fantatennis

data class Registration(
    val tournament: String? = "",
    val uid: String? = "",
    val name: String? = "",
    val flag: String? = "",
    val touridx: Int? = 0,
    val rank: Int = 0,
    val seed: Int = 0
)
