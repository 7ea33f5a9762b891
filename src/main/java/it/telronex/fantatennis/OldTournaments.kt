/*
 * Immutable record of ten nullable fields, all defaulting to null, so it can be built with no
 * arguments.
 */
package it.telronex.fantatennis

data class OldTournaments(
    val maintour: String? = null,
    val atpvalue: String? = null,
    val datestr: String? = null,
    val money: Int? = null,
    val nrpartecipants: Int? = null,
    val points: Int? = null,
    val round: Int? = null,
    val touridx: Int? = null,
    val roundext: String? = null,
    val tournament: String? = null
)
