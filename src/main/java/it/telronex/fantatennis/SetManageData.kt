/*
 * Chooses what the tournament-management screen shows from the view model's current response: a
 * centered spinner while loading, nothing when empty, the management UI on success, and on failure
 * the error text followed by navigation back to "main".
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import it.telronex.fantatennis.sealed.ManageState

@Composable
fun SetManageData(
    navController: NavController,
    model: ManageTournamentViewModel = viewModel()
)
{
    // Binding the value to result smart-casts it, so the Failure branch can read its message.
    when (val result = model.response.value) {
        is ManageState.Loading -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        is ManageState.Empty -> {
        }
        is ManageState.Success -> {
            // Passes on the same view model instance, so the management screen works on the state
            // loaded here.
            ManageTournament(navController = navController, model = model)
        }
        is ManageState.Failure -> {
            // On failure go back to the main screen, once for this failure
            LaunchedEffect(result) {
                navController.navigate("main") {
                    // Inclusive popUpTo removes the old main entry and everything above it, so
                    // back from the new main does not return here.
                    popUpTo("main") { inclusive = true }
                }
            }
            // The failure message is composed in this pass; the navigation runs after it.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    modifier = Modifier,
                    text = result.message,
                    color = MaterialTheme.colors.primary,
                    fontSize = MaterialTheme.typography.h5.fontSize
                )
            }
        }
    }

}
