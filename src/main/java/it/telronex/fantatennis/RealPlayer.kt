/*
 * Holds one real player's scoring figures; every field is nullable and defaults to null.
 */
package it.telronex.fantatennis

data class RealPlayer(
    val name: String? = null,
    val playerid: Int? = null,
    val round : Int? = null,
    val set : Int? = null,
    val game : Int? = null,
    val penalty : Int? = null,
    val played : Boolean? = null
)
