/*
 * Composes FantaTennisTheme with EmptyTeamContent, so the theme runs but draws no inner content.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable
import it.telronex.fantatennis.ui.theme.FantaTennisTheme

internal object EmptyTeamTheme : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FantaTennisTheme(content = EmptyTeamContent)
    }
}
