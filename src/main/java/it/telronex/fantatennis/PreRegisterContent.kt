package it.telronex.fantatennis

import androidx.compose.runtime.Composable

object PreRegisterContent {

    internal val emptyContent: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            76503319,
            false,
            @Composable {
        }) as @Composable () -> Unit

    internal val utcThemedContent: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -1066150093,
            false,
            @Composable {
            // Changes the default time zone for the whole JVM, not just this screen, and does so
            // on every recomposition.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
            it.telronex.fantatennis.ui.theme.FantaTennisTheme(
                darkTheme = false,
                content = emptyContent
            )
        }) as @Composable () -> Unit

    internal val tournamentList: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -430387751,
            false,
            @Composable {
            // Runs every time it is composed and takes no arguments.
            it.telronex.fantatennis.Tournament()
        }) as @Composable () -> Unit
}
