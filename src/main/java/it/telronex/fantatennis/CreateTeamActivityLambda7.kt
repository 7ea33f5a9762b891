/*
 * Renders a "Remove" label in subtitle1 typography, called like a function through the operator
 * invoke.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object CreateTeamActivityLambda7 {
    @Composable
    operator fun invoke(scope: RowScope) {
                    // With no modifier, it takes the row's default placement.
                    Text(
                        text = "Remove",
                        style = MaterialTheme.typography.subtitle1
        )
    }
}
