/*
 * Shows a full-screen column inside the app theme, on the theme's background colour, with its
 * children centred horizontally. No data is loaded and no state is kept. The column's content
 * lambda is empty, so the screen shows only the background until children are added.
 */
package it.telronex.fantatennis

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import it.telronex.fantatennis.ui.theme.FantaTennisTheme

class ManageTournamentActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FantaTennisTheme {
                Column(
                    modifier = Modifier.fillMaxSize()
                        .background(MaterialTheme.colors.background),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                }
            }
        }
    }
}
