/*
 * Holds composable lambdas that show either the tournament list or an empty, light-themed body.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable
import it.telronex.fantatennis.ui.theme.FantaTennisTheme
import java.util.TimeZone

object PreRegisterContent {

    internal val emptyContent: @Composable () -> Unit =
        @Composable {
        }

    internal val utcThemedContent: @Composable () -> Unit =
        @Composable {
            // Changes the process-wide default time zone on every composition, before the theme
            // runs.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            FantaTennisTheme(
                darkTheme = false,
                content = emptyContent
            )
        }

    internal val tournamentList: @Composable () -> Unit =
        @Composable {
            Tournament()
        }
}
