package it.telronex.fantatennis

import androidx.compose.runtime.Composable

object ComposableSingletonsPreRegisterActivity {

    internal val lambda_1: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            76503319,
            false,
            @Composable {
        }) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -1066150093,
            false,
            @Composable {
            // Changes the default time zone for the whole JVM, not just this screen, and does so
            // on every recomposition.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
            it.telronex.fantatennis.ui.theme.FantaTennisTheme(
                darkTheme = false,
                content = lambda_1
            )
        }) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -430387751,
            false,
            @Composable {
            // Runs every time it is composed and takes no arguments.
            it.telronex.fantatennis.Tournament()
        }) as @Composable () -> Unit
}
