/*
 * Fills a lazy list with one row per Blocks entry from the view model's block state. Each row
 * draws Seed0 for that entry's home and away participants, with post provided through localPost.
 * Whether a row has content depends on the value of post.count when the row is composed. Between
 * rows, dividers of growing thickness are stacked after every second, fourth, eighth and sixteenth
 * row, and none follow the last row.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Acts as a LazyListScope builder function, so an instance can be passed wherever list content is
 * expected. It holds the view model that supplies the rows and the post shared with every row.
 */
internal class CreateTeamListContent(
    private val viewModel: CreateTeamViewModel,
    private val post: Post
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Rows come from the current block list, and the divider check below rereads the same
        // state to find its last index.
        val items = viewModel.block.value

        // With a null key, items are identified by their position, so reordering the list does not
        // keep per-item state attached to a given Blocks.
        scope.itemsIndexed(
            items = items,
            key = null
        ) { index: Int, blocks: Blocks ->
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Counts 0 through 4 all draw the same Seed0 pair of home and away participants,
                // and any other count leaves the Row empty.
                when (post.count.value.toInt()) {
                    0 -> {
                        // Exposes post through localPost to Seed0 and everything it composes.
                        CompositionLocalProvider(localPost provides post) {
                            Seed0(
                                blocks.DRAW_ROUND_HOME_EVENT_PARTICIPANT,
                                blocks.DRAW_ROUND_AWAY_EVENT_PARTICIPANT,
                                blocks
                            )
                        }
                    }
                    1 -> {
                        CompositionLocalProvider(localPost provides post) {
                            Seed0(
                                blocks.DRAW_ROUND_HOME_EVENT_PARTICIPANT,
                                blocks.DRAW_ROUND_AWAY_EVENT_PARTICIPANT,
                                blocks
                            )
                        }
                    }
                    2 -> {
                        CompositionLocalProvider(localPost provides post) {
                            Seed0(
                                blocks.DRAW_ROUND_HOME_EVENT_PARTICIPANT,
                                blocks.DRAW_ROUND_AWAY_EVENT_PARTICIPANT,
                                blocks
                            )
                        }
                    }
                    3 -> {
                        CompositionLocalProvider(localPost provides post) {
                            Seed0(
                                blocks.DRAW_ROUND_HOME_EVENT_PARTICIPANT,
                                blocks.DRAW_ROUND_AWAY_EVENT_PARTICIPANT,
                                blocks
                            )
                        }
                    }
                    4 -> {
                        CompositionLocalProvider(localPost provides post) {
                            Seed0(
                                blocks.DRAW_ROUND_HOME_EVENT_PARTICIPANT,
                                blocks.DRAW_ROUND_AWAY_EVENT_PARTICIPANT,
                                blocks
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
            // Thicker separators mark larger groups of rows (every 2, 4, 8 and 16 rows)
            if (index < viewModel.block.value.lastIndex) {
                // The checks are independent, so dividers stack: index 7 is row 8, which is
                // divisible by 2, 4 and 8, so it gets 0.5, 1 and 1.5 dp dividers in sequence, and
                // index 15 adds the 2 dp one as well.
                if ((index + 1) % 2 == 0) {
                    Divider(
                        color = MaterialTheme.colors.onBackground,
                        thickness = 0.5.dp
                    )
                }
                if ((index + 1) % 4 == 0) {
                    Divider(
                        color = MaterialTheme.colors.onBackground,
                        thickness = 1.dp
                    )
                }
                if ((index + 1) % 8 == 0) {
                    Divider(
                        color = MaterialTheme.colors.onBackground,
                        thickness = 1.5.dp
                    )
                }
                if ((index + 1) % 16 == 0) {
                    Divider(
                        color = MaterialTheme.colors.onBackground,
                        thickness = 2.dp
                    )
                }
            }
        }
    }
}
