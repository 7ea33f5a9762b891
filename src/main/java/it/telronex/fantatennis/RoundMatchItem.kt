/*
 * Draws one match row of the current round in a lazy list, then the separators after it. The item
 * at the index goes with the round value to Round, and the number of dividers grows with the size
 * of the bracket block that ends there.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class RoundMatchItem(
    private val items: List<Any>,
    private val viewModel: ManageTournamentViewModel,
    private val navController: NavController,
    private val roundz: MutableState<Int>
){
    @Composable
    fun invoke(scope: LazyItemScope, i: Int) {
        // The cast throws if the item at this index is not a FantasyMatch.
        val match = items[i] as FantasyMatch
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Round(
                navController = navController,
                match = match,
                index = i,
                roundz = roundz.value
            )
        }
        // No separators follow the last match of the round. The !! throws if that round has no
        // match list.
        if (i < viewModel.block.value[roundz.value].matches!!.lastIndex) {
            val matchNext = i + 1
            // Thicker separators mark the boundaries of larger bracket sections.
            if(matchNext % 2 == 0) Divider(color = MaterialTheme.colors.onBackground, thickness = 0.5.dp)
            // The checks stack: i = 7 gives matchNext 8, so the 0.5, 1 and 1.5 dp dividers are all
            // drawn.
            if(matchNext % 4 == 0) Divider(color = MaterialTheme.colors.onBackground, thickness = 1.dp)
            if(matchNext % 8 == 0) Divider(color = MaterialTheme.colors.onBackground, thickness = 1.5.dp)
            if(matchNext % 16 == 0) Divider(color = MaterialTheme.colors.onBackground, thickness = 2.dp)
        }
    }
}
