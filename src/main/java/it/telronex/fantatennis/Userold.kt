/*
 * Renders a player's own screen from the view model's user response: a spinner while loading, an
 * error text on failure, and on success a header with the player and a scrollable tournament list.
 * On success, `Setuserdataold` first copies the response into package-level variables
 * (`actualround`, `user`, `draw`, `started`, `partecipants`), then calls `Userold`, which reads
 * `user` back from them. So `user` must be assigned before `Userold` runs. Tapping a tournament
 * row stores that tournament's fields in further package-level variables and then navigates to the
 * "details" route, which can read them.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import it.telronex.fantatennis.sealed.UserState

@Composable
fun Setuserdataold(
    navController: NavController,
    model: MainViewModel = viewModel()
) {
    // The response is read each time this composable runs, and the `when` below picks the screen
    // from its current state.
    val data = model.response.value

    when (data) {
        is UserState.Loading -> {
            // Data is still loading
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        is UserState.Success -> {

            // A missing round is stored as 0, so `actualround` always holds an Int.
            if(data.round != null) {
                actualround = data.round!!
            } else {
                actualround = 0
            }
            user = data.data
            // Only the exact status "draw" sets the flag; for example, "Draw" or "drawn" leave it
            // false.
            draw = data.status == "draw"
            // Any one of "playing", "starting" or "started" counts as started; for example, "draw"
            // gives `started` false while `draw` is true.
            started = data.status == "playing" || data.status == "starting" || data.status == "started"
            partecipants = data.partecipants!!
            Userold(
                navController
            )

        }
        is UserState.Failure -> {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = data.message,
                    fontSize = MaterialTheme.typography.h5.fontSize
                )
            }
        }
        else -> {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = "Error Fetching data",
                    fontSize = MaterialTheme.typography.h5.fontSize
                )
            }
        }
    }
}

@Composable
fun Userold(
    navController: NavController,
) {

    val listState = rememberLazyListState()

    Surface(
        color = MaterialTheme.colors.background
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spacer and the title have equal weights, so they share equally the height the
            // Column has left after the unweighted list.
            Spacer(modifier = Modifier.weight(0.5f))
            // The player and the flag are joined with one space, for example "Name XYZ".
            Text(
                text = user.player!! + " " + user.flag,
                modifier = Modifier
                    .padding(5.dp)
                    .weight(0.5f)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4,
            )
            //Draw List
            LazyColumn(state = listState) {
                // Each tournament of `user` becomes one row, and its fields are passed one by one
                // to `Tournamentold`.
                items(user.tournaments!!) { tournament ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Tournamentold(
                            navController,
                            tournament.points,
                            tournament.tournament,
                            tournament.atpvalue,
                            tournament.roundext,
                            tournament.round,
                            tournament.touridx
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun Tournamentold(
    navController: NavController?,
    points: Int?,
    tournament: String?,
    atpvalue: String?,
    roundext: String?,
    round: Int?,
    touridx: Int?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The parameter `round` hides the package-level `round`, so the full package path
                // is needed to assign the package-level one.
                it.telronex.fantatennis.round = round!!
                idx = touridx!!
                tourname = tournament!!
                // `idxname` receives the same tournament name that was just stored in `tourname`.
                idxname = tournament
                idxatp = atpvalue!!
                // Navigation happens only after all the values above have been stored.
                navController!!.navigate("details")
            },
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        val mytextStyle = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
        Column() {
            Row() {
                Text(
                    text = tournament!! + " " + atpvalue + " " + roundext,
                    color = MaterialTheme.colors.primary,
                    style = mytextStyle
                )
            }
            // When the package-level `finished` flag is true, the points line shows an empty
            // string.
            Text(
                text = if (!finished) "Points : " + points else "",
                style = MaterialTheme.typography.subtitle2

            )
        }
    }

}
