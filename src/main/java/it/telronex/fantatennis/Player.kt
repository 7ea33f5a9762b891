package it.telronex.fantatennis

/**
 * Only playerid is var, so it can be assigned after construction; played defaults to false, and
 * the other fields default to null.
 */
data class Player(val name: String? = null,
                       var playerid: Int? = null,
                       val round: Int? = null,
                       val set: Int? = null,
                       val game: Int? = null,
                       val penalty: Int? = null,
                        val played: Boolean = false) //True is participate in this round, false otherwise
