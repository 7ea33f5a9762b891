/*
 * Holds one match between two sides as read from the realtime database; all fields are read-only
 * except the two team lists.
 */
package it.telronex.fantatennis

/**
 * All parameters have defaults, which gives the no-argument constructor that database
 * deserialization needs; missing keys stay null.
 */
data class FantasyMatch (
    val name1: String? =null,
    val name2: String? =null,
    val rank1: Int? =null,
    val rank2: Int? =null,
    val nation1: String? =null,
    val nation2: String? =null,
    val uid1: String? =null,
    val uid2: String? =null,
    val seed1: Int? =null,
    val seed2: Int? =null,
    val set11: Int? =null,
    val set12: Int? =null,
    val set21: Int? =null,
    val set22: Int? =null,
    val set31: Int? =null,
    val set32: Int?=null,
    val set41: Int? =null,
    val set42: Int? =null,
    val set51: Int? =null,
    val set52: Int? =null,
    var team1: List<RealPlayer> = emptyList(),
    var team2: List<RealPlayer> = emptyList(),
    val winner: Int? =null,
    val complete: Boolean =false

    )
