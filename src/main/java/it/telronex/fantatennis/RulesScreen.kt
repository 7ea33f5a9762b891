/*
 * Shows a scrollable help screen of game rules. Rules builds six title and body pairs from string
 * resources, puts a heading above a LazyColumn, and passes each pair to Rulesdet, which draws the
 * title in the primary color above the body text.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

@Composable
fun Rules(controller: NavController) {
    // Remembered so the list keeps its scroll position across recompositions.
    val state = rememberLazyListState()

    // stringResource is read during composition, so the texts follow the current locale and
    // configuration, and the order of this list is the order shown on screen.
    val rules = listOf(
        Rules(stringResource(R.string.title_preregistration), stringResource(R.string.help_preregistration)),
        Rules(stringResource(R.string.title_registration), stringResource(R.string.help_registration)),
        Rules(stringResource(R.string.title_draw), stringResource(R.string.help_draw)),
        Rules(stringResource(R.string.title_team), stringResource(R.string.help_team)),
        Rules(stringResource(R.string.title_strategy), stringResource(R.string.help_strategy)),
        Rules(stringResource(R.string.title_match), stringResource(R.string.help_match)),
    )
    Surface( color = MaterialTheme.colors.background) {

        Column (modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // Column measures the unweighted LazyColumn first. This spacer and the heading each
            // have weight 0.5, so they split whatever height is left equally.
            Spacer(Modifier

                .weight(.5f)
            )
            // The heading text is fixed here and does not come from a string resource.
            Text("RULES",modifier = Modifier
                .padding(5.dp)
                .weight(1 / 2f)
                .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4)
            LazyColumn(  state = state) {
                // Each entry gets a full-width row. No key is given, so items are identified by
                // their position in the list.
                this.items(rules) {rule ->
                    Row(  modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween){
                        Rulesdet(controller, rule.title, rule.body)
                    }
                }

            }
        }

    }
}


@Composable
private fun Rulesdet(controller: NavController, title: String?, body: String?){
    Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){

        Column(  verticalArrangement = Arrangement.Top,  horizontalAlignment = Alignment.Start){
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Bold h5 sets the title apart from the subtitle2 body beneath it.
                Text(title!!, color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.h5.copy(
                        fontWeight = FontWeight.Bold
                    ))
            }

                Text(body!!,
                    style = MaterialTheme.typography.subtitle2
                )


        }
    }
}
