/*
 * Sealed states for a strategy load.
 */
package it.telronex.fantatennis.sealed

import it.telronex.fantatennis.FantasyMatch

sealed class StrategyState {
        object Loading : StrategyState()
        /**
         * Success holds a single FantasyMatch rather than a list.
         */
        class Success(val data: FantasyMatch ) : StrategyState()
        class Failure(val message:String): StrategyState()
        object Empty : StrategyState()

}
