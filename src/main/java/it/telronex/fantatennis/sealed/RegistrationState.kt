/*
 * Sealed states for loading registrations; the two object cases hold no data, and Failure carries
 * only a message string.
 */
package it.telronex.fantatennis.sealed

import it.telronex.fantatennis.Registration

sealed class RegistrationState {
        object Loading : RegistrationState()
        class Success(val data: List<Registration>) : RegistrationState()
        class Failure(val message:String): RegistrationState()
        object Empty : RegistrationState()

}
