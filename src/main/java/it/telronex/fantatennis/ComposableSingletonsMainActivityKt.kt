package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavBackStackEntry

object ComposableSingletonsMainActivityKt {
    /**
     * Navigation hands over the back-stack entry, but the body ignores it, so no route arguments
     * reach Details.
     */
    internal var lambda_1: @Composable (NavBackStackEntry) -> Unit =
        composableLambdaInstance(898525779, false,
            @Composable { backStackEntry: NavBackStackEntry ->
                Details()
            }) as @Composable (NavBackStackEntry) -> Unit

    /**
     * The back-stack entry is not forwarded here either; SetResultData gets no arguments from the
     * route.
     */
    internal var lambda_2: @Composable (NavBackStackEntry) -> Unit =
        composableLambdaInstance(1130454871, false,
            @Composable { backStackEntry: NavBackStackEntry ->
                SetResultData()
            }) as @Composable (NavBackStackEntry) -> Unit

    internal var lambda_3: @Composable RowScope.() -> Unit =
        composableLambdaInstance(739610699, false,
            @Composable fun RowScope.() {
                // The Text fills the width, not a weighted share, so it takes the whole Row on its
                // own.
                Text(
                    "CHANGE PASSWORD", modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.h6
                )
            }) as @Composable RowScope.() -> Unit
}
