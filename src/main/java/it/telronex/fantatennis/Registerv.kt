/*
 * Shows the tournament registration screen. SetRegisterData reads the view model's response and
 * shows a spinner, the tournament list or an error text. Only on success does it pass the loaded
 * occupation list and the model's week tournaments to Registerv. Registerv draws a two-line
 * header, with a title picked from the package-level draw and finished flags, and lets
 * RegisterWeekList build the rows of a LazyColumn. The top-level vars below are mutable
 * package-wide state that any code in the package can read or write.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import it.telronex.fantatennis.sealed.RegisterState
import it.telronex.fantatennis.ui.theme.FantaTennisTheme

/**
 * These values are neither read nor written in this file.
 */
var idx = 0
var idxname = ""
var idxatp = ""
// The draw size of the tournament being shown: one value with total, whichever screen sets it.
var partecipants: Int
    get() = total
    set(value) { total = value }
@Composable
fun SetRegisterData(navController: NavController,model: RegisterViewModel = viewModel()) {
    val response = model.response.value

    when (response) {
        is RegisterState.Loading -> Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
        is RegisterState.Success ->
            Registerv(
                navController,response.data,model.weekTournaments.value)
        is RegisterState.Failure ->
            Box(
                modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = (response.message), fontSize = MaterialTheme.typography.h5.fontSize
                )
            }
        else ->
            Box(
                modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = ("Error Fetching data"), fontSize = MaterialTheme.typography.h5.fontSize
                )
            }
    }
}

@Composable
fun Registerv(
    navController: NavController, occupation: List<Occupation>,weekTournaments:List<WeekTournament>,
) {
    Surface(
        color = MaterialTheme.colors.background
    ) {
        Column() {

            Column {
                Column {
                    // draw is checked first, so with both flags true the title is "Draw by
                    // tournaments"; finished alone gives "Week tournaments", and neither gives the
                    // registration title.
                    val label = if (draw) "Draw by tournaments"
                    else if (finished) "Week tournaments"
                    else "Registration by tournaments"
                    Text(
                        style = MaterialTheme.typography.h5,
                        text = label,
                        modifier = Modifier.background(MaterialTheme.colors.primary).padding(10.dp).fillMaxWidth(),
                        color = MaterialTheme.colors.onPrimary,

                    )
                    Text(
                        style = MaterialTheme.typography.subtitle2,text = "Select to wiew details",
                            modifier = Modifier.padding(start = 0.dp,top = 0.dp,end = 0.dp,bottom = 10.dp).background(MaterialTheme.colors.primary).padding(10.dp).fillMaxWidth(),
                        color = MaterialTheme.colors.onPrimary
                    )
                }
            }
            // Rows are 12dp apart; the items come from RegisterWeekList, built from the same
            // occupation, week tournament and navigation inputs.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(12.dp),content = RegisterWeekList(weekTournaments,
                    occupation,
                    navController))
        }

    }
}


@Composable
@Preview(showBackground = true)
fun DefaultPreview3() {
    FantaTennisTheme() {
}
}
