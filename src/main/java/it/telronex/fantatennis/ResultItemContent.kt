/*
 * Renders one row of a fantasy match result list inside a Compose lazy list, as two half-width
 * columns that each hold a player name, a status marker and a stats line. ResultItemContent is
 * built once with the full list of Matchvs rows and with Ref holders shared by all rows, and
 * invoke is called once per list index. Before drawing, invoke rebuilds the winner, both set
 * counters and the end flag by walking rows 0 through i. The shared holders are therefore
 * overwritten on every call and read only later within that same call. The right column mirrors
 * the left one, with the win and loss markers swapped.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

/**
 * Shared Ref holders carry winner, set counts and the end flag; each row replays them from the
 * first row up to its own.
 */
class ResultItemContent(
    private val items: List<Matchvs?>,
    private val winner: Ref.IntRef,
    private val match: FantasyMatch,
    private val set1: Ref.IntRef,
    private val set2: Ref.IntRef,
    private val end: Ref.BooleanRef
) {
    /**
     * Draws row i. The index must be within items, and the entry at i must be non-null, as must
     * both its players and their names and rounds; each is read with !!, so a null throws
     * NullPointerException.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun invoke(itemScope: LazyItemScope, i: Int) {
        val matchvs = items[i]!!
        // The item scope is needed as receiver because animateItemPlacement is an extension on
        // LazyItemScope.
        with(itemScope) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(Dp(0f), Dp(0f), Dp(0f), Dp(5f))
                    .animateItemPlacement(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The winner and the set tally carry over from one row to the next: they are
                // replayed from the first row, so a row composed alone or out of order gets the same.
                set1.element = 0; set2.element = 0; end.element = false
                // Replays every row up to and including i. Rendering row i therefore costs i+1
                // calls to calcwinner, and drawing the whole list does quadratic work.
                for (j in 0..i) {
                    if (j == 0) {
                        // Only the first row passes the match ranks, together with a previous
                        // winner of 0.
                        winner.element = calcwinner(
                            items[j]!!,
                            0,
                            match.rank1!!.toInt(),
                            match.rank2!!.toInt()
                        )
                    } else {
                        // Later rows pass the previous row's winner and zero ranks, so each result
                        // depends on the one before it.
                        winner.element = calcwinner(
                            items[j]!!,
                            winner.element, 0, 0
                        )
                    }
                    // End is checked before this row's set is added, so it reflects only earlier
                    // rows. If player 1 wins rows 0, 1 and 2, set1 reaches 3 after j=2, and rows 3
                    // onward are drawn with the end marker. Once true, it stays true for the rest
                    // of the loop.
                    if (set1.element == 3 || set2.element == 3) {
                        end.element = true
                    }
                    // Any winner value other than 1 counts as a set for the second side.
                    if (winner.element == 1) set1.element++ else set2.element++
                }
                // Left half: player 1's name, then its marker.
                Column(modifier = Modifier.weight(0.5f)) {
                    Row(horizontalArrangement = Arrangement.SpaceBetween) {
                        // A player whose round is at or below round is drawn in gray; otherwise
                        // the default text color is used.
                        if (matchvs.player1!!.round!! <= round) {
                            Text(
                                matchvs.player1!!.name!!,
                                Modifier.weight(1f),
                                style = MaterialTheme.typography.h5
                                    .copy(color = Color.Gray, fontWeight = FontWeight.Bold),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        } else {
                            Text(
                                matchvs.player1!!.name!!,
                                Modifier.weight(1f),
                                style = MaterialTheme.typography.h5
                                    .copy(fontWeight = FontWeight.Bold),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        // After the match has ended, both sides show the same gray getEmoji(9867)
                        // marker instead of a win or loss marker.
                        if (end.element) {
                            Text(
                                getEmoji(9867),
                                style = MaterialTheme.typography.h5
                                    .copy(color = Color.Gray, fontWeight = FontWeight.Bold)
                            )
                        } else {
                            // Green getEmoji(10004) marks player 1 when calcwinner returned 1 for
                            // this row; in every other case player 1 gets red getEmoji(10008).
                            if (winner.element == 1) {
                                Text(
                                    getEmoji(10004),
                                    style = MaterialTheme.typography.h5
                                        .copy(color = Color.Green, fontWeight = FontWeight.Bold)
                                )
                            } else {
                                Text(
                                    getEmoji(10008),
                                    style = MaterialTheme.typography.h5
                                        .copy(color = Color.Red, fontWeight = FontWeight.Bold)
                                )
                            }
                        }
                    }
                    // Stats line: the round passed through getround, then set, game and penalty as
                    // stored on the player.
                    Text(
                        "R:" + getround(matchvs.player1!!.round!!) + " S:" + matchvs.player1!!.set + " G:" + matchvs.player1!!.game + " P:" + matchvs.player1!!.penalty,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
                // The right half reverses the order, marker first and then name, and swaps the
                // green and red markers relative to the left half.
                Column(modifier = Modifier.weight(0.5f)) {
                    Row(horizontalArrangement = Arrangement.SpaceBetween) {
                        if (end.element) {
                            Text(
                                getEmoji(9867),
                                style = MaterialTheme.typography.h5
                                    .copy(color = Color.Gray, fontWeight = FontWeight.Bold)
                            )
                        } else {
                            if (winner.element == 1) {
                                Text(
                                    getEmoji(10008),
                                    style = MaterialTheme.typography.h5
                                        .copy(color = Color.Red, fontWeight = FontWeight.Bold)
                                )
                            } else {
                                Text(
                                    getEmoji(10004),
                                    style = MaterialTheme.typography.h5
                                        .copy(color = Color.Green, fontWeight = FontWeight.Bold)
                                )
                            }
                        }
                        // The spacer takes the free width so that player 2's name sits at the
                        // right edge.
                        Spacer(Modifier.weight(1f))
                        if (matchvs.player2!!.round!! <= round) {
                            Text(
                                matchvs.player2!!.name!!,
                                style = MaterialTheme.typography.h5
                                    .copy(color = Color.Gray, fontWeight = FontWeight.Bold),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        } else {
                            Text(
                                matchvs.player2!!.name!!,
                                style = MaterialTheme.typography.h5
                                    .copy(fontWeight = FontWeight.Bold),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                    // Fills the column width so that End alignment puts player 2's stats flush
                    // right.
                    Text(
                        "R:" + getround(matchvs.player2!!.round!!) + " S:" + matchvs.player2!!.set + " G:" + matchvs.player2!!.game + " P:" + matchvs.player2!!.penalty,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
            }
        }
    }
}
