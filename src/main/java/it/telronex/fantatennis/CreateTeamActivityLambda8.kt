/*
 * Emits a single "Remove" text styled with the current MaterialTheme's subtitle1 typography, and
 * it can only be called from composable code.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object CreateTeamActivityLambda8 {
    @Composable
    operator fun invoke(scope: RowScope) {
                    // Text size and weight change with the theme's subtitle1 definition.
                    Text(
                        text = "Remove",
                        style = MaterialTheme.typography.subtitle1
        )
    }
}
