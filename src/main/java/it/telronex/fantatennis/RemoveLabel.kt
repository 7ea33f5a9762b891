/*
 * Draws a "Remove" label in subtitle1 typography, callable as RemoveLabel(this) from a Row's
 * composable content.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object RemoveLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = "Remove",
            style = MaterialTheme.typography.subtitle1
        )
    }
}
