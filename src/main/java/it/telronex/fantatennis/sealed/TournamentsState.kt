/*
 * Sealed states for tournaments: loading, empty, failure, and two success shapes.
 */
package it.telronex.fantatennis.sealed

import it.telronex.fantatennis.Tournament

sealed class TournamentsState {
        object Loading : TournamentsState()
        class Success(val data: List<Tournament> ) : TournamentsState()
        /**
         * Successindex carries only an integer index, with no tournament data.
         */
        class Successindex(val index: Int ) : TournamentsState()
        class Failure(val message:String): TournamentsState()
        object Empty : TournamentsState()

}
