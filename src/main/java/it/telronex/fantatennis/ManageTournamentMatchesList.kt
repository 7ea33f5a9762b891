/*
 * Fills a lazy list with one row per match of the round that roundz selects, handing each row to
 * RoundMatchItem.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class ManageTournamentMatchesList(
    private val viewModel: ManageTournamentViewModel,
    private val roundz: MutableState<Int>,
    private val navController: NavController
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Indexing throws if roundz.value falls outside block, and the !! throws when that round
        // has no matches.
        val matches =
            viewModel.block.value[roundz.value].matches!!
        lazyColumn.itemsIndexed(matches) { index, match ->
            RoundMatchItem(matches, viewModel, navController, roundz).invoke(this, index)
        }
    }
}
