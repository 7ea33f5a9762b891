/*
 * Supplies a fresh Compose mutable Int state that starts at zero, for use as a counter.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PostCountFactory : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
