/*
 * Draws a "Confirm your team" h4 heading, vertically centered in the row whose RowScope the caller
 * passes.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ConfirmTeamTitle {
    /**
     * As an operator, it is called as ConfirmTeamTitle(this) inside a Row's content.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            modifier = with(scope) { Modifier.align(Alignment.CenterVertically) },
            text = "Confirm your team",
            style = MaterialTheme.typography.h4
        )
    }
}
