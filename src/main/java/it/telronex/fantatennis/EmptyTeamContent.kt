/*
 * A composable function object that emits nothing, usable as an empty content slot.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable

internal object EmptyTeamContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Emits no content
    }
}
