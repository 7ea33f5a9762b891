/*
 * Defaults on every field give the no-argument constructor that Firebase's getValue needs.
 */
package it.telronex.fantatennis

data class PreRegistration(
    val tournament: String? = "",
    val uid: String? = "",
    val name: String? = "",
    val flag: String? = "",
    val rank: Int = 0,
    val touridx: Int = 0,
    val seed: Int = 0
)
