package it.telronex.fantatennis

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

internal class RegisterWeekList(
    private val weekTournaments: List<WeekTournament>,
    private val occupation: List<Occupation>,
    private val navController: NavController
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Shared across all item compositions of this list
        val isWeekAlreadySeen = Ref.IntRef()
        // Passing null as key makes items keyed by index, so reordering weekTournaments would
        // rebind state to positions, not tournaments.
        scope.items(
            count = weekTournaments.size,
            key = null,
            contentType = { null },
            itemContent = WeekItemContent(weekTournaments, occupation, isWeekAlreadySeen, navController)
        )
    }
}
