/*
 * Shows a "Remove" label in the theme's subtitle1 style, and invoke must run inside a composable.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object CreateTeamActivityLambda10 {
    @Composable
    operator fun invoke(scope: RowScope) {
                    // The style is read from the nearest MaterialTheme.
                    Text(
                        text = "Remove",
                        style = MaterialTheme.typography.subtitle1
        )
    }
}
