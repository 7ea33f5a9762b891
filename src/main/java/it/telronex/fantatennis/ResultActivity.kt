/*
 * Shows the result of a fantasy tennis match. SetResultData reads the StrategyViewModel's response
 * and shows a spinner, an error message or the result screen. On success, Resultc pairs the two
 * teams' players into Matchvs rows. It then draws a header with the tournament, the round, both
 * competitors and the set score, followed by a lazy list with one row per pairing. Four Ref
 * holders are created once per Resultc composition and handed to every row, so a value written by
 * one row is visible to the others.
 */
package it.telronex.fantatennis

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import it.telronex.fantatennis.sealed.StrategyState

@Composable
fun SetResultData(model: StrategyViewModel = viewModel()) {
    // The when below branches on this single snapshot of the response.
    val result = model.response.value
    when (result) {
        is StrategyState.Loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is StrategyState.Success -> Resultc(result.data.team1!!,result.data.team2!!,result.data)
        is StrategyState.Failure -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(result.message, fontSize = MaterialTheme.typography.h5.fontSize )
        }
        else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Reached for any StrategyState other than Loading, Success and Failure.
                Text("Error Fetching data", fontSize = MaterialTheme.typography.h5.fontSize )
        }
    }

}

@Composable
fun Resultc(playerList1: List<RealPlayer>, playerList2: List<RealPlayer>, match: FantasyMatch) {
    // Shared by the rows of the list, as ResultItemContent carries the tally from row to row.
    val winner = Ref.IntRef()
    // IntRef starts at 0 and BooleanRef at false; being plain objects rather than remembered
    // state, all four start fresh each time Resultc recomposes.
    val set1 = Ref.IntRef()
    val set2 = Ref.IntRef()
    val end = Ref.BooleanRef()
    // pair the players of both teams one against the other
    val matchups = mutableListOf<Matchvs>()
    // The range is fixed at five pairs, so both lists must hold at least five players or indexing
    // throws; players after the fifth are not shown.
    for(i in 0..4) {
        matchups.add(Matchvs(player1 =  playerList1[i], player2 = playerList2[i]))
    }
    Surface(color = MaterialTheme.colors.background) {
        Column (modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start)
        {
            Column(modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(
                    idxname,
                    modifier = Modifier
                        .background(MaterialTheme.colors.primary)
                        .padding(5.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.h4

                )
                Text(modifier = Modifier
                    .background(MaterialTheme.colors.primary)
                    .padding(5.dp)
                    .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colors.onPrimary,
                    text = idxatp + " - " + getroundfull(round), style = MaterialTheme.typography.h6)
                // The !! calls require both seeds and nations to be non-null, or this throws
                // before anything is drawn.
                Text(
                    modifier =
                    Modifier
                        .padding(0.dp, 0.dp, 0.dp, 10.dp)
                        .background(MaterialTheme.colors.primary)
                        .padding(10.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colors.onPrimary,
                    text = composename(match.name1, match.seed1!!, match.nation1!!, 999) + " Vs " + composename(match.name2,
                        match.seed2!!, match.nation2!!, 999), style = MaterialTheme.typography.subtitle2)
                Text(
                    modifier =
                    Modifier
                        .padding(10.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    text = composesets(match), style = MaterialTheme.typography.h5)
            }
            LazyColumn {
                // items(count) supplies the index i, and ResultItemContent returns a function that
                // is then invoked with this item scope and that index.
                items(matchups.size) { i ->
                    ResultItemContent(matchups, winner, match, set1, set2, end).invoke(this, i)
                }
            }
        }
    }
}
