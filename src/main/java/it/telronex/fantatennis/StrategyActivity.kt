/*
 * Builds the Compose screen where the user orders their team's players for a fantasy tennis match.
 * SetStrategyData reads the view model's response and shows an error message, a spinner, or, on
 * success, hands one team and the whole match to Strategyc. Strategyc holds a reorderable copy of
 * five players in composed state, shows header texts and the opponent line, lists the players
 * through PlayerListContent, and offers a save button built by StrategySaveAction over that same
 * list. The value of homeaway decides both which team is edited and which side is named as the
 * opponent, so the two choices stay consistent.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import it.telronex.fantatennis.sealed.StrategyState
import it.telronex.fantatennis.ui.theme.FantaTennisTheme

/**
 * Entry point for the screen; the view model defaults to the one scoped by viewModel(), so callers
 * normally pass only the NavController.
 */
@Composable
fun SetStrategyData(navController: NavController, model: StrategyViewModel = viewModel()){

    // Failure, Loading and Success are matched in turn; any other StrategyState falls through to
    // the fixed "Error Fetching data" text.
    when (val result = model.response.value) {

        is StrategyState.Failure -> {

            Box(
                modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
            ) {
                // The failure message comes straight from the state and is centred in a full-size
                // box.
                Text(text = result.message, fontSize = MaterialTheme.typography.h5.fontSize)
            }
        }
        is StrategyState.Loading -> {

            Box(
                modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }
        }
        is StrategyState.Success -> {
            // Show the team of the side the user is playing on
            if (homeaway == 1) {
                // The !! throws if the chosen team list is null, so a Success state is assumed to
                // carry both teams; the full match is passed too for the opponent line and winner
                // check.
                Strategyc(navController, result.data.team1!!, result.data)
            } else {
                Strategyc(navController, result.data.team2!!, result.data)
            }


        } else -> {
        // Shown for states not handled above, with the same centred layout as a failure.
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Error Fetching data",
                fontSize = MaterialTheme.typography.h5.fontSize
            )
        }
    }
    }
}

/**
 * Renders the editable order for one team; playerListx must hold at least five players and match
 * supplies the opponent names and winner flag.
 */
@Composable
fun Strategyc(
    navController: NavController, playerListx: List<RealPlayer>,
    match: FantasyMatch) {

    // remember has no keys, so the five players are copied once and later changes to playerListx
    // are not picked up while this stays in composition; a list shorter than five throws, and
    // entries past the fifth are dropped.
    val playerList = remember {
        mutableStateListOf<RealPlayer>(
           playerListx[0], playerListx[1], playerListx[2], playerListx[3], playerListx[4])
    }

    Surface(color = MaterialTheme.colors.background) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The header texts read idxname, idxatp and round, which are not parameters, so
                // they must be set before this screen composes.
                Text(
                    text = idxname,
                    modifier = Modifier
                        .background(MaterialTheme.colors.primary)
                        .padding(5.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary, textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4
                )

                Text(
                    text = idxatp + " - " + getroundfull(round),
                    modifier = Modifier
                        .background(MaterialTheme.colors.primary)
                        .padding(5.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary, textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6
                )

                Text(
                    text = "Reorder your players, every one will be matched against opponent team order",
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 10.dp)
                        .background(MaterialTheme.colors.primary)
                        .padding(10.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary, style = MaterialTheme.typography.subtitle2
                )

                // Mirrors the choice in SetStrategyData: when the user's team is team1 the
                // opponent shown is side 2, otherwise side 1; seed and nation are asserted
                // non-null.
                if (homeaway == 1) {
                    Text(
                        "Vs " + composename(
                            match.name2,
                            match.seed2!!,
                            match.nation2!!,
                            999
                        ),
                        modifier = Modifier
                            .padding(10.dp)
                            .fillMaxWidth(), style = MaterialTheme.typography.h5
                    )
                } else {
                    Text(
                        "Vs " + composename(
                            match.name1,
                            match.seed1!!,
                            match.nation1!!,
                            999
                        ),
                        modifier = Modifier
                            .padding(10.dp)
                            .fillMaxWidth(), style = MaterialTheme.typography.h5
                    )
                }

            }

            // Rows are keyed by position, so moving a player within playerList re-renders each row
            // by its new index.
            LazyColumn(content = PlayerListContent(playerList, match))
            // Fills the space left under the list and centres the save button in it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The strategy can only be changed while the match has no winner
                if (match.winner!! == 0) {
                    // Saves the order shown above and returns to the draw or the rounds.
                    OutlinedButton(
                        onClick = StrategySaveAction(playerList, navController)
                    ) {
                        // The click handler receives the same playerList the rows edit, so it
                        // saves the order currently shown.
                        Text("SAVE", style = MaterialTheme.typography.h5)
                    }
                }

            }

        }
    }
}

/**
 * The preview wraps an empty body in the light theme, so it draws nothing of this screen.
 */
@Preview(showBackground = false, showSystemUi = false)
@Composable
fun DefaultPreview2() {

    FantaTennisTheme(false) {

    }
}
