/*
 * Activity whose screen is the Details composable, given a view model obtained from the framework
 * that survives configuration changes instead of being rebuilt.
 */
package it.telronex.fantatennis

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.viewmodel.compose.viewModel

class TournamentDetailsActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Details(model = viewModel())
        }


    }
}
