/*
 * Fills a lazy list with one row per tournament from the view model and scrolls it once to a
 * stored position. Each invoke launches the scroll on the shared scope and then reads the
 * tournament State, so the items follow whatever list the view model last loaded.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TournamentLazyColumnContent(
    private val rememberCoroutineScope: CoroutineScope,
    private val viewModel: TournamentsListViewModel,
    private val listState: LazyListState,
    private val navController: NavController
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {

        // scroll to the first tournament that has not ended yet, then stop the scope
        rememberCoroutineScope.launch {
            // Suspending briefly lets this invoke finish adding the items before the list tries to
            // scroll to them.
            delay(1)
            listState.scrollToItem(index)
            // Cancelling the scope makes every later launch on it end at once, so the scroll
            // happens only on the first invoke.
            rememberCoroutineScope.cancel()
        }


        val tournament = viewModel.tournament.value

        lazyColumn.items(tournament) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            )
            {
                val name = it.name
                val start_date = it.start_date
                val end_date = it.end_date
                val status = it.status
                val partecipanti = it.partecipants
                val code = it.code
                val round = it.round

                // A tournament missing its name or either date still takes a list slot, shown as
                // an empty row.
                if (name != null && start_date != null && end_date != null) {
                    Tournamentx(
                        navController,
                        name,
                        start_date,
                        end_date,
                        status,
                        partecipanti,
                        code,
                        round
                    );
                }
            }
        }

    }
}
