/*
 * Sealed states for loading occupations: loading, a list on success, a failure message, or empty.
 */
package it.telronex.fantatennis.sealed

import it.telronex.fantatennis.Occupation

sealed class RegisterState {
        object Loading : RegisterState()
        class Success(val data: List<Occupation>) : RegisterState()
        class Failure(val message:String): RegisterState()
        object Empty : RegisterState()

}
