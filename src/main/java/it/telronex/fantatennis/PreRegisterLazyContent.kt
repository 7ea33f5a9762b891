/*
 * Supplies the body of a lazy list. When invoked with a LazyListScope, it launches a scroll to
 * index count, then adds one row per tournament from the view model. Launch returns at once, so
 * the rows are declared without waiting for the scroll.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PreRegisterLazyContent(
    private val coroutineScope: CoroutineScope,
    private val viewModel   : PreRegisterViewModel,
    private val listState: LazyListState
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {

        coroutineScope.launch {
            scrollToCount(listState)
            // Cancelling the whole scope also stops its other coroutines, and later launch calls
            // on it start no work.
            coroutineScope.cancel() // Cancel the CoroutineScope after use
        }

        // Read on each invoke, so the rows show the list held at that moment.
        val tourney = viewModel.tournament.value
        scope.items(tourney) { tournament ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Each !! throws NullPointerException on a null name, flag or uid, while rank
                // passes unchecked.
                Preregisterx(
                    tournament.name!!,
                    tournament.rank,
                    tournament.flag!!,
                    tournament.uid!!,
                )
            }
        }
    }
}
