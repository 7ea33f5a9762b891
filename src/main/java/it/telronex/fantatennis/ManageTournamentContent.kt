package it.telronex.fantatennis

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ManageTournamentContent {

    /**
     * Left empty on purpose; it only gives the Surface a content slot.
     */
    internal val emptyContent: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -1022085969,
            false,
            @Composable {
        }) as @Composable () -> Unit

    /**
     * Surface fills the whole screen but draws nothing on top, because emptyContent is empty.
     */
    internal val backgroundSurface: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            457636459,
            false,
            @Composable {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = androidx.compose.material.MaterialTheme.colors.background,
                content = emptyContent
            )
        }) as @Composable () -> Unit

    /**
     * Nesting order matters: the theme wraps the Surface, so the Surface's background colour comes
     * from the light theme.
     */
    internal val themedSurface: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            589923719,
            false,
            @Composable {
            it.telronex.fantatennis.ui.theme.FantaTennisTheme(
                darkTheme = false,
                content = backgroundSurface
            )
        }) as @Composable () -> Unit

    internal val emptyPreview: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1884732255,
            false,
            @Composable {
        }) as @Composable () -> Unit
}
