/*
 * Shows a tournament management screen for a round the user picks. A header shows the tournament
 * name and the selected round, buttons step the round index within the model's block list, and a
 * lazy list gets its items from ManageTournamentMatchesList. The round lives in one saveable state
 * object that the buttons and the list builder share, so changing it recomposes both the header
 * and the list. Leaving with the back gesture also calls removeListener on the view model.
 */
package it.telronex.fantatennis

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

@Composable
fun ManageTournament(navController: NavController, model: ManageTournamentViewModel = viewModel()) {
    // Back navigation is intercepted so removeListener runs along with navigateUp. This only
    // covers the system back action, not other routes away from the screen.
    BackHandler {
        navController.navigateUp()
        model.removeListener()
    }
    Surface(
        color = MaterialTheme.colors.background
    )
    {
        // rememberSaveable keeps the selected round across configuration changes. It starts at 0,
        // the first entry of model.block.
        val roundState = rememberSaveable {
            mutableStateOf(0)
        }
        // The state object is kept as well as the delegate, because ManageTournamentMatchesList
        // needs the object itself to read and change the same round.
        var round by roundState

        Column {
            Column {
                Text(
                    text = idxname,
                    modifier = Modifier
                        .background(color = MaterialTheme.colors.primary)
                        .padding(5.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h4,
                    textAlign = TextAlign.Center
                )
                // The subtitle follows the round the user is viewing.
                Text(
                    text = idxatp + " - " + getroundfull(round),
                    modifier = Modifier
                        .background(color = MaterialTheme.colors.primary)
                        .padding(5.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h6,
                    textAlign = TextAlign.Center
                )
                // The bottom padding comes before the background, so the 10dp gap stays outside
                // the coloured band and separates it from the buttons below.
                Text(
                    text = "Select your player to change your strategy",
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 10.dp)
                        .background(color = MaterialTheme.colors.primary)
                        .padding(5.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle2
                )
                // The three conditions below choose which buttons to show. When lastIndex is 0
                // there is only one round and none of them apply, so no button appears. With
                // lastIndex 2, round 0 shows only a forward button, round 1 shows back and
                // forward, and round 2 shows only this decrementing button.
                if (round == model.block.value.lastIndex && model.block.value.lastIndex != 0) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        OutlinedButton(
                            onClick = { round-- },
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f),
                        ) {
                            Text(text = "Changes for "+getroundfull(round+1) + ">")
                        }
                    }
                }
                // On the first round, when later rounds exist, a single full-width button moves
                // forward.
                if (round == 0 && model.block.value.lastIndex != 0) {
                    OutlinedButton(
                        onClick = { round++ },
                        modifier = Modifier
                            .padding(5.dp)
                            .fillMaxWidth(),
                    ) {
                        Text(text = "Changes for " + getroundfull(round + 1) + ">")
                    }
                }
                // Any round strictly between the first and the last gets both a backward and a
                // forward button, each taking half the row through weight(1f).
                if (round != 0 && model.block.value.lastIndex != round) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        OutlinedButton(
                            onClick = { round-- },
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f),
                        ) {
                            Text(text = "<Changes for "+getroundfull(round+1) )
                        }
                        OutlinedButton(
                            onClick = { round++ },
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f),
                        ) {
                            Text(text =  getroundfull(round+1) + ">")
                        }
                    }
                }
            }
            // The list builder receives roundState, not the plain value, so any round change made
            // here reaches the list content.
            LazyColumn(
                // Take the remaining height of the column
                modifier = Modifier.weight(weight = 1f),
                content = ManageTournamentMatchesList(model, roundState, navController)
            )
        }
    }
}
