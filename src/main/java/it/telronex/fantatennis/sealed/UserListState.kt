/*
 * Sealed states for a user list.
 */
package it.telronex.fantatennis.sealed

import it.telronex.fantatennis.User

sealed class UserListState {
        object Loading : UserListState()
        /**
         * Success pairs the user list with a separate index value.
         */
        class Success(val data: List<User>, val index: Int) : UserListState()
        class Failure(val message:String): UserListState()
        object Empty : UserListState()

}
