/*
 * Shows a ranking list of users taken from a LadderViewModel, where the subtype of its response
 * picks a spinner, the ranked list or an error text. On success, the list screen gets the users
 * and a start index, stores that index in a top-level index variable, and scrolls its lazy list to
 * that position through a coroutine launched on a remembered scope. Each row shows rank, player,
 * flag and points, with the row width split between the texts by layout weights.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.background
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import it.telronex.fantatennis.sealed.UserListState
import it.telronex.fantatennis.ui.theme.FantaTennisTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun Setladderdata(navController: NavController, viewModel: LadderViewModel = viewModel()) {
    val response = viewModel.response.value
    when (response) {
        is UserListState.Loading -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
        is UserListState.Success -> {
            // index is set during composition, so it runs again each time this branch
            // recomposes with a Success state.
            index = response.index
            Ladder(navController, response.data, response.index)
        }
        is UserListState.Failure -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Failure shows the message carried by the state itself, unlike the fallback branch
            // below.
            Text(
                text = response.message,
                fontSize = MaterialTheme.typography.h5.fontSize
            )
        }
        else -> {
            // This catches any UserListState subtype other than the three handled above and shows
            // a fixed message in place of one from the state.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = "Error Fetching data",
                    fontSize = MaterialTheme.typography.h5.fontSize
                )
            }
        }
    }
}

@Composable
fun Ladder(navController: NavController, users: List<User>, index: Int, viewModel: LadderViewModel = viewModel()) {
    val state = androidx.compose.foundation.lazy.rememberLazyListState()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    Surface(color = MaterialTheme.colors.background) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = "Rankings",
                modifier = Modifier
                    .background(MaterialTheme.colors.primary)
                    .padding(10.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
            // The launch sits inside the LazyColumn content lambda, so it starts again whenever
            // that lambda runs. After the first scroll, the remembered scope is cancelled, so any
            // later launch on it ends without running its body, and the list is not pulled back to
            // index on later passes.
            LazyColumn(state = state) {
                // Jump to the given position once, then stop the scope
                coroutineScope.launch {
                    delay(1L)
                    state.scrollToItem(index)
                    coroutineScope.cancel()
                }
                // Rows keep the order of users as given, so the index passed in is taken as a
                // position in that same list.
                items(users) { laddersx ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Ladderx(navController, laddersx)
                    }
                }
            }
        }
    }
}

@Composable
fun Ladderx(navController: NavController,
            user: User) {
    // Weights 0.5, 0.1 and 0.3 are relative, so the two texts and the spacer share the room left
    // after the 24dp padding as 5/9, 1/9 and 3/9. With 324dp left, that is 180dp, 36dp and 108dp,
    // and each text then loses 5dp of padding on each side.
    Row(modifier = Modifier.padding(24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
       Text(
            text = "${user.rank}.${user.player} ${user.flag}",
            modifier = Modifier
                .padding(5.dp)
                .weight(0.5f)
                .fillMaxWidth(),
           style = MaterialTheme.typography.h6
       )
       Spacer(Modifier.weight(0.1f))
        // The points text is right-aligned inside its weighted slot, which keeps the values lined
        // up at the row's end across rows.
        Text(
            text = "pts :${user.points}",
            modifier = Modifier
                .padding(5.dp)
                .weight(0.3f)
                .fillMaxWidth(),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.h6
        )
    }
}
@Preview(showBackground = true)
@Composable
private fun DefaultPreview() {
    FantaTennisTheme {

    }
}
