/*
 * Holds shared composable lambdas for the main activity. Two of them have the (NavBackStackEntry)
 * signature of a navigation destination body and render Details or SetResultData. The third is a
 * centered h6 "CHANGE PASSWORD" label.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavBackStackEntry

object MainActivityContent {
    /**
     * Details is called with no arguments, so nothing from the back stack entry reaches that
     * screen through this lambda.
     */
    internal var detailsEntry: @Composable (NavBackStackEntry) -> Unit =
        @Composable { backStackEntry: NavBackStackEntry ->
                Details()
            }

    internal var resultEntry: @Composable (NavBackStackEntry) -> Unit =
        @Composable { backStackEntry: NavBackStackEntry ->
                SetResultData()
            }

    /**
     * The RowScope receiver lets this fill a Row-content slot such as a button body; the label
     * uses fillMaxWidth, not weight.
     */
    internal var changePasswordLabel: @Composable RowScope.() -> Unit =
        @Composable fun RowScope.() {
                Text(
                    "CHANGE PASSWORD", modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.h6
                )
            }
}
