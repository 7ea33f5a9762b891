/*
 * Renders the "Confirm your team" title in h4 typography, centered vertically in the Row whose
 * scope is passed to invoke.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object CreateTeamActivityLambda6 {
    @Composable
    operator fun invoke(scope: RowScope) {
                    // Without the scope's align modifier, the row's own verticalAlignment would
                    // place this text instead.
                    Text(
                        modifier = with(scope) { Modifier.align(Alignment.CenterVertically) },
                        text = "Confirm your team",
                        style = MaterialTheme.typography.h4
                    )
                }
}
