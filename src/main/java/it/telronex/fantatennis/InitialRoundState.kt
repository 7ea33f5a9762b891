/*
 * Supplies a new Compose state holder seeded with whatever round holds when invoked.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object InitialRoundState : Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(round)
    }
}
