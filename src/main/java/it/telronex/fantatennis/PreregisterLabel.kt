/*
 * Shows the caption held in testo as h5 text, vertically centred in its row. PreRegisterClick
 * switches this caption between joining and leaving, and reading testo.value here recomposes the
 * text on each change.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun RowScope.PreregisterLabel(testo: MutableState<String>) {
    Text(
        text = testo.value,
        modifier = Modifier
            .align(Alignment.CenterVertically),
        style = MaterialTheme.typography.h5
    )
}
