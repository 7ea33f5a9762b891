package it.telronex.fantatennis

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

internal class RegisterWeekList(
    private val weektounaments: List<WeekTournament>,
    private val occupation: List<Occupation>,
    private val navController: NavController
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        // Shared across all item compositions of this list
        val isWeekAlreadySeen = Ref.IntRef()
        // Passing null as key makes items keyed by index, so reordering weektounaments would
        // rebind state to positions, not tournaments.
        LazyColumn.items(
            count = weektounaments.size,
            key = null,
            contentType = { null },
            itemContent = WeekItemContent(weektounaments, occupation, isWeekAlreadySeen, navController)
        )
    }
}
