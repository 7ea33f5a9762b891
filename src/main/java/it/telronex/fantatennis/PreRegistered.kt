/*
 * Carries the user's entry key, registration flag and 1-based place inside SuccessPre.
 */
package it.telronex.fantatennis

data class PreRegistered(
    var key: String? = "",
    var reg: Boolean = false,
    var count: Int = 0
)
