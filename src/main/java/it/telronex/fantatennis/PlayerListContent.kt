/*
 * Renders a list of players as rows of a lazy list, one row per entry of a snapshot-backed list,
 * each showing the player's name and its round, set, game and penalty figures. PlayerListContent
 * is itself a function of LazyListScope, so a lazy list can take it directly as its content. While
 * the match winner is 0 and round is at least actualround, each row shows up and down buttons
 * whose click handlers get the row index and the list; otherwise spacers take their place.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Holds the list and match read on every invoke; since the list is a SnapshotStateList, reading
 * its size and entries during composition makes the rows recompose when it changes.
 */
internal class PlayerListContent (
    private val playerList: SnapshotStateList<RealPlayer>,
    private val match: FantasyMatch
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(items: LazyListScope) {
        // With key null, each item is identified by its position, and count follows the list size
        // at the time invoke runs.
        items.items(
            count = playerList.size,
            key = null,
            contentType = ItemsIndexedContentType(playerList),
        ) { index ->
            val player = playerList.get(index)
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .animateItemPlacement(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Giocatori
                Row (
                    modifier = Modifier.padding(24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // icona prima scelta
                    if (match.winner!! == 0 && round >= actualround) {
                        // The handler is remembered with index and playerList as keys, so it is
                        // rebuilt only when either key changes rather than on every recomposition.
                        OutlinedButton(
                            onClick = remember(index, playerList) { MoveUp(index, playerList) },
                            content = moveUpIcon
                        )
                    } else {
                        // The spacer stands where the button would be, taking a 0.3 weight share
                        // against the name column's 1f; the right side uses 0.2 instead.
                        Spacer(modifier = Modifier.weight(0.3f))
                    }
                    Column (
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The name is grayed when the player's round is below round: player.round
                        // 2 against round 3 compares to -1 and gives a gray name, while 3 or more
                        // keeps the default color.
                        if (player.round!!.compareTo(round) < 0) {
                            Text(
                                text = player.name!!,
                                style = MaterialTheme.typography.h5.copy(
                                    color = Color.Gray,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        } else {
                            Text(
                                text = player.name!!,
                                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                        // The round figure goes through getround, while set, game and penalty are
                        // printed as they stand.
                        Text(
                            text = "round:${getround(player.round!!)} " +
                                    "set:${player.set} " +
                                    "game:${player.game} " +
                                    "penalty:${player.penalty}",
                            style = MaterialTheme.typography.subtitle2
                        )
                    }
                    // icona seconda scelta
                    if (match.winner == 0 && round >= actualround) {
                        OutlinedButton(
                            onClick = remember(index, playerList) { MoveDown(index, playerList) },
                            content = moveDownIcon
                        )
                    } else {
                        Spacer(modifier = Modifier.weight(0.2f))
                    }
                }
            }
        }
    }

}

// The arrow labels of the move-up and move-down buttons.
private val moveUpIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.KeyboardArrowUp, "Move up") }
/**
 * The second argument is the icon's content description, read by accessibility services; the
 * lambda runs in the button's RowScope.
 */
private val moveDownIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, "Move down") }
