/*
 * Sealed states for a pre-registration load, with one success shape per kind of result.
 */
package it.telronex.fantatennis.sealed

import it.telronex.fantatennis.PreRegistered
import it.telronex.fantatennis.PreRegistration

sealed class PreregisterState {
        /**
         * Loading and Empty are singletons, so `is` or equality checks both match them.
         */
        object Loading : PreregisterState()
        /**
         * SuccessPre carries one PreRegistered value, while Success below carries a list of
         * PreRegistration.
         */
        class SuccessPre(val regi: PreRegistered) : PreregisterState()
        class Success(val data: List<PreRegistration>) : PreregisterState()
        class Failure(val message:String): PreregisterState()
        object Empty : PreregisterState()

}
