/*
 * Draws the forward label for the round after the one in the shared round state, as text inside a
 * row.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class NextRoundLabel(private val roundz: MutableState<Int>) {
    @Composable
    fun invoke(RowScope: RowScope, composer: Composer, int: Int) {
        // The text is redrawn unless the flag test matches and the composer is skipping, in which
        // case the group keeps its previous output.
        if (int and 0x51 != 16 || !composer.skipping) Text(
            style = MaterialTheme.typography.h6,
            text = "${getround(roundz.value + 1)} >"
        ) else composer.skipToGroupEnd()
    }
}
