/*
 * Sealed states for loading a single user.
 */
package it.telronex.fantatennis.sealed

import it.telronex.fantatennis.User

sealed class UserState {
        object Loading : UserState()
        /**
         * Only data is required; status, partecipants and round are nullable and may be absent.
         */
        class Success(val data: User, val status : String?, val partecipants: Int?, val round: Int?) : UserState()
        class Failure(val message:String): UserState()
        object Empty : UserState()

}
