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
    // Back navigates up first and then detaches the model's listener, so leaving by the system
    // back button does not keep updates coming in.
    BackHandler {
        navController.navigateUp()
        model.RemoveListner()
    }
    Surface(
        color = MaterialTheme.colors.background
    )
    {
        // The round index survives configuration changes. It starts at 0 and only the buttons
        // below move it, kept between 0 and block.lastIndex.
        var round by rememberSaveable {
            mutableStateOf(0)
        }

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
                // The subtitle follows the round the user is viewing, not getIdxRound().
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
                // This is the last round when there is more than one. Only a backward step is
                // offered, and its label names the round after the current one.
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
                // This is the first round when there is more than one. Only a forward step is
                // offered. With a single entry in block, none of the three navigation blocks
                // match, so no buttons appear.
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
                // Middle rounds get both a back and a forward button. Together with the two blocks
                // above, at most one navigation block shows for any value of round.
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
            // The weight makes the list fill the height left under the header instead of measuring
            // all rows.
            LazyColumn(
                // Take the remaining height of the column
                modifier = Modifier.weight(weight = 1f),
                content = {
                    model.block.value.mapIndexed { index, _ ->
                        item {
                            // Matches are drawn from the round given by getIdxRound(), two names
                            // per block entry: entry 2 uses opponents 4 and 5. A slot not yet
                            // filled shows as a dashed placeholder.
                            val op1 = model.opponent[getIdxRound()].value.getOrNull(index*2) ?: "--------"
                            val op2 = model.opponent[getIdxRound()].value.getOrNull(index*2+1) ?: "--------"
                            // A missing bonus reads as 0 so that an undrawn match still renders a
                            // neutral value.
                            val op1bon = model.bonusop1[getIdxRound()].value.getOrNull(index) ?: 0F
                            val op2bon = model.bonusop2[getIdxRound()].value.getOrNull(index) ?: 0F

                            // Round index 7 draws nothing for any row, so the list is empty for
                            // that round.
                            if (round == 7)return@item
                            var contain1 = op1 in model.block.value[index]
                            var contain2 = op2 in model.block.value[index]
                            // results is indexed by the row, and win is then read at the same row
                            // index, so results[index] must hold at least index + 1 entries.
                            val win = model.results[index].value

                            // The row at getIdxCount() always gets both players selectable and
                            // bold, whether or not they are in the block list.
                            if (index == getIdxCount())
                            {
                                contain1 = true
                                contain2 = true
                            }
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(MaterialTheme.shapes.medium)
                                    .background(MaterialTheme.colors.surface),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                if (contain1) {
                                    // Selecting this player opens changes for slot index*2 in the
                                    // currently shown round. The choices come from
                                    // opponent[round], not from getIdxRound(), so both must stay
                                    // in range.
                                    TennisPlayerSelect(
                                        op1,
                                        win[index] == 1,
                                        change = { it ->
                                            (round).gotoChanges(navController,index*2,it)
                                        },
                                        modifier = Modifier
                                            .weight(0.5F)
                                            .padding(2.dp),
                                        valster = model.opponent[round].value,
                                        index = (index*2),
                                        bonus = op1bon,
                                        bold = index == getIdxCount(),
                                        color1Player = true
                                    )
                                } else {
                                    TennisPlayer(
                                        op1,
                                        win[index] == 1,
                                        modifier = Modifier
                                            .weight(0.5F)
                                            .padding(2.dp),
                                        bonus = op1bon,
                                        color1Player = true
                                    )
                                }
                                // The score shows only when neither player is in the block list.
                                // If either one is, the row shows "Vs".
                                if (!(contain1 || contain2))
                                {
                                    Text(text = "Score: " + model.score[index].value, modifier = Modifier
                                        .weight(1.0F)
                                        .padding(2.dp),
                                        color = MaterialTheme.colors.onSurface,
                                        style = MaterialTheme.typography.caption, textAlign = TextAlign.Center)
                                }
                                else
                                {
                                    Text(text = "Vs", modifier = Modifier
                                        .weight(1.0F)
                                        .padding(2.dp),
                                        color = MaterialTheme.colors.onSurface,
                                        style = MaterialTheme.typography.caption, textAlign = TextAlign.Center)
                                }
                                if (contain2) {
                                    // This is the right-hand slot, index*2 + 1, paired with the
                                    // left slot of the same row.
                                    TennisPlayerSelect(
                                        op2,
                                        win[index] == 2,
                                        change = { it ->
                                            (round).gotoChanges(navController,index*2+1,it)
                                        },
                                        modifier = Modifier
                                            .weight(0.5F)
                                            .padding(2.dp),
                                        valster = model.opponent[round].value,
                                        index = index*2+1,
                                        bonus = op2bon,
                                        bold = index == getIdxCount(),
                                        color1Player = false
                                    )
                                } else {
                                    TennisPlayer(
                                        op2,
                                        win[index] == 2,
                                        modifier = Modifier
                                            .weight(0.5F)
                                            .padding(2.dp),
                                        bonus = op2bon,
                                        color1Player = false
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
