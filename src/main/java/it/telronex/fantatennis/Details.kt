/*
 * Builds a tournament detail screen: a header of two primary-colored bars, then a scrolling list
 * of registrations from the view model. The header text comes from idxname and idxatp. The list
 * rows come from tournamentDetailsListContent, which reads model.regi and hands each row to
 * Preregisterx.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import it.telronex.fantatennis.ui.theme.FantaTennisTheme

@Composable
fun Details(model: TournamentDetailsViewModel = viewModel()){
    // Remembered so the list's scroll position survives recomposition of this composable.
    val state = rememberLazyListState()

    Surface(color = MaterialTheme.colors.background) {
        Column {
            Column() {
                // The title shows idxname and idxatp joined by a single space.
                Text(
                    style = MaterialTheme.typography.h5,
                    color = MaterialTheme.colors.onPrimary,
                    modifier = Modifier
                        .background(MaterialTheme.colors.primary)
                        .padding(10.dp)
                        .fillMaxWidth(),
                    text = idxname + " " + idxatp,
                )
                // The bottom padding comes before background, so that 10dp gap below the bar stays
                // unpainted and separates header from list; the later padding sits inside the
                // colored bar.
                Text(
                    color = MaterialTheme.colors.onPrimary,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 10.dp)
                        .background(MaterialTheme.colors.primary)
                        .padding(10.dp)
                        .fillMaxWidth(),
                    text = "Registered player for the tournament",
                    style = MaterialTheme.typography.subtitle2,
                )
            }

            LazyColumn(state = state) {
                tournamentDetailsListContent(model)
            }
        }
    }
}



@Preview(showBackground = true)
@Composable
fun DefaultPreview4() {
    // Details() is called without arguments, so its default viewModel() supplies the model inside
    // the theme.
    FantaTennisTheme {
        Details()
    }
}

/**
 * One row per registered player of the week tournament: rank, name and flag, the user's own row
 * highlighted.
 */
fun LazyListScope.tournamentDetailsListContent(model: TournamentDetailsViewModel) {
    // Null name, flag or uid is passed as an empty string, so Preregisterx always receives
    // non-null text; rank is passed unchanged.
    items(model.regi.value) { registration ->
        Preregisterx(registration.name ?: "", registration.rank, registration.flag ?: "", registration.uid ?: "")
    }
}
