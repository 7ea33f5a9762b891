package it.telronex.fantatennis

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavBackStackEntry

/**
 * Holds each composable lambda once, so every composition reuses the same instance instead of
 * allocating a new one.
 */
object `ComposableSingletons$MainActivityKt` {

    /**
     * Builds a destination screen from its back-stack entry; the arguments bundle may be null,
     * which is treated the same as a missing id.
     */
    internal val lambda_1: @Composable (NavBackStackEntry) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            898525779,
            false
        ) { navBackStackEntry: NavBackStackEntry ->
            // BackStackEntry includes our tournamentId argument
            val tournamentId: String? = navBackStackEntry.arguments?.getString("tournamentId")
            // A missing argument fails fast with IllegalArgumentException instead of passing null
            // into MyTeam, so the route must always declare and supply "tournamentId".
            requireNotNull(tournamentId) { "tournamentId parameter wasn't found. Please make sure it's set!" }
            MyTeam(tournamentId)
        }

    /**
     * Behaves exactly like lambda_1, so two routes resolve to the same MyTeam screen; changes to
     * one should be mirrored in the other.
     */
    internal val lambda_2: @Composable (NavBackStackEntry) -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1130454871,
            false
        ) { navBackStackEntry: NavBackStackEntry ->
            // BackStackEntry includes our tournamentId argument
            val tournamentId: String? = navBackStackEntry.arguments?.getString("tournamentId")
            requireNotNull(tournamentId) { "tournamentId parameter wasn't found. Please make sure it's set!" }
            MyTeam(tournamentId)
        }

    internal val lambda_3: @Composable RowScope.() -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            739610699,
            false
        ) {
            // The background colour is applied to the icon itself, giving it an onPrimary backdrop
            // rather than a tinted glyph.
            androidx.compose.material.Icon(
                androidx.compose.material.icons.Icons.Rounded.Menu,
                "Menu",
                androidx.compose.ui.Modifier.background(androidx.compose.material.MaterialTheme.colors.onPrimary)
            )
        }

    /**
     * Fills the row width so the centred label stays centred however wide the row is.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1555931714,
            false
        ) {
            androidx.compose.material.Text(
                text = "LOGOUT",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = androidx.compose.material.MaterialTheme.typography.h6
            )
        }

    /**
     * Align works only inside a RowScope, which is why these titles take a RowScope receiver.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1394707906,
            false
        ) {
            androidx.compose.material.Text(
                text = "How to Play",
                modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = androidx.compose.material.MaterialTheme.typography.h4
            )
        }

    /**
     * Uses the same layout as lambda_5, so both headings centre identically.
     */
    internal val lambda_6: @Composable RowScope.() -> Unit =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -1255455338,
            false
        ) {
            androidx.compose.material.Text(
                text = "TOURNAMENTS",
                modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = androidx.compose.material.MaterialTheme.typography.h4
            )
        }
}
