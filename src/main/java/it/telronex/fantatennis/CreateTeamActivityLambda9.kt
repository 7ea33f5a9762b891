/*
 * Shows "Remove" in the active MaterialTheme's subtitle1 style, invoked as
 * CreateTeamActivityLambda9(scope).
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object CreateTeamActivityLambda9 {
    @Composable
    operator fun invoke(scope: RowScope) {
                    // No alignment modifier is applied, so its vertical position follows the
                    // enclosing row.
                    Text(
                        text = "Remove",
                        style = MaterialTheme.typography.subtitle1,
                    )
        }
}
