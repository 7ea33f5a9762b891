/*
 * Holds next-match data nested in User, such as name, rank, seed and round; all-null defaults
 * allow construction without arguments.
 */
package it.telronex.fantatennis

data class nextMatch(val name: String? = null, val flag: String? = null, val rank: Int? = null,
                                            val seed: Int? = null, val uid: String? = null, val round: Int? = null,
                                            val roundext: String? = null, val matchnumber: Int? = null, val homeaway : Int? = null){
}
