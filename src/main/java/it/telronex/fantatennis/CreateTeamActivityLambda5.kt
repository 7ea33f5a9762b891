/*
 * Draws a "Confirm your team" h4 heading, vertically centered in the caller's row.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object CreateTeamActivityLambda5 {
    @Composable
    operator fun invoke(scope: RowScope) {
        // align is a RowScope extension, so with(scope) is needed to reach it here.
        Text(
            modifier = with(scope) { Modifier.align(Alignment.CenterVertically) },
            text = "Confirm your team",
            style = MaterialTheme.typography.h4
        )
    }
}
