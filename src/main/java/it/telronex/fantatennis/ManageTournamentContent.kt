/*
 * Builds a blank placeholder screen: themedSurface applies the light FantaTennisTheme around
 * backgroundSurface, which fills the screen with the theme's background colour and hosts
 * emptyContent.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import it.telronex.fantatennis.ui.theme.FantaTennisTheme

object ManageTournamentContent {

    internal val emptyContent: @Composable () -> Unit =
        @Composable {
        }

    /**
     * Surface fills the whole screen but draws nothing on top, because emptyContent is empty.
     */
    internal val backgroundSurface: @Composable () -> Unit =
        @Composable {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.background,
                content = emptyContent
            )
        }

    internal val themedSurface: @Composable () -> Unit =
        @Composable {
            FantaTennisTheme(
                darkTheme = false,
                content = backgroundSurface
            )
        }

    internal val emptyPreview: @Composable () -> Unit =
        @Composable {
        }
}
