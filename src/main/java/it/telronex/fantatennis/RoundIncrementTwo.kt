/*
 * Each call goes through invoke2 and raises the shared round value by one, with no clamping.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.MutableState

internal class RoundIncrementTwo (private val roundz: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        invoke2()
    }

    fun invoke2() {
        roundz.value = roundz.value + 1
    }
}
