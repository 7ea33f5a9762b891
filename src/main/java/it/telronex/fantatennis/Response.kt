/*
 * Carries an optional player list and an optional exception, both null by default.
 */
package it.telronex.fantatennis

data class Response (
    var player: List<Player>? = null, var exception: Exception? = null

)
