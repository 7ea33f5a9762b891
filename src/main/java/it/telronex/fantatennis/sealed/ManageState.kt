/*
 * Sealed set of states for a rounds screen, so a `when` over it can cover every case without an
 * else branch.
 */
package it.telronex.fantatennis.sealed

import it.telronex.fantatennis.Round

sealed class ManageState {
        object Loading : ManageState()
        /**
         * Success pairs the round list with a separate round number.
         */
        class Success(val data: List<Round>, val round: Int) : ManageState()
        class Failure(val message: String) : ManageState()
        object Empty : ManageState()

}
