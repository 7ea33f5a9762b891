/*
 * Fills a lazy list with one row per entry in user.tournaments, handing each entry's fields and
 * the NavController to activity.Tournamentold. The class is itself a LazyListScope content
 * function: each invoke reads the list once, and every row lambda captures that same list and
 * looks its entry up by position.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

internal class TournamentListContent(
    private val activity: MainActivity,
    private val navController: NavController,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // A user with no history (null) or an empty list yields no rows.
        val tournaments = user.tournaments.orEmpty()
        // With key null, rows are identified by their position, and since every content type is
        // null, all rows share one type for reuse.
        lazyListScope.items(
            count = tournaments.size,
            key = null,
            contentType = ItemContentTypeAt(
                contentType = { _ ->
                    null
                },
                items = tournaments,
            ),
            itemContent = { num ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // num runs from 0 to tournaments.size - 1, so this lookup stays in range.
                    val item = tournaments[num]
                    activity.Tournamentold(
                        controller = navController,
                        points = item.points,
                        tournament = item.tournament,
                        atpvalue = item.atpvalue,
                        roundext = item.roundext,
                        roundx = item.round,
                        touridx = item.touridx,
                        maintour = item.maintour,
                    )
                }
            },
        )
    }
}
