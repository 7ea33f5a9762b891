/*
 * Holds three composable lambdas with a RowScope receiver, each drawing one fixed heading that
 * callers pass in as Row content. Each Text fills the row width and centres its text, so the
 * heading stays in the middle whatever the row's width.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

object MainActivityLabels {

    /**
     * Unlike the two h4 headings, this uses the smaller h6 style and no vertical alignment, so it
     * sits wherever the Row's own verticalAlignment places it.
     */
    internal val logoutLabel: @Composable RowScope.() -> Unit =
        @Composable fun RowScope.() {
            Text(
                text = "LOGOUT",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
        }

    internal val howToPlayLabel: @Composable RowScope.() -> Unit =
        @Composable fun RowScope.() {
            Text(
                text = "How to Play",
                modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
        }

    /**
     * Uses the same layout as howToPlayLabel, so both headings centre identically.
     */
    internal val tournamentsLabel: @Composable RowScope.() -> Unit =
        @Composable fun RowScope.() {
            Text(
                text = "TOURNAMENTS",
                modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
        }
}
