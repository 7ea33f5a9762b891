/*
 * Renders the draw as a lazy list with one Row per block in viewModel.block. The value of
 * post.count picks which Seed composable fills each Row. Each Seed composable gets the block's
 * home and away participants directly, and receives post through the localPost composition local.
 * Between rows, never after the last one, stacked dividers grow heavier at every second, fourth,
 * eighth and sixteenth block.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SeedLazyColumn(viewModel: CreateTeamViewModel, post: Post) {
    LazyColumn {
        // itemsIndexed supplies the position that the divider logic below uses to find group
        // boundaries.
        itemsIndexed(viewModel.block.value){ index, block ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The when has no else branch, so a count outside 0..4 leaves the Row empty but
                // still draws the dividers after it.
                when(post.count.value){
                    0 -> {
                        val participanthome = block.DRAW_ROUND_HOME_EVENT_PARTICIPANT
                        val participantaway = block.DRAW_ROUND_AWAY_EVENT_PARTICIPANT
                            // The post is passed implicitly through localPost rather than as an
                            // argument, so the Seed composables read it from the composition.
                            CompositionLocalProvider(localPost provides post) {
                                Seed0(
                                    participanthome,
                                    participantaway,
                                    block
                                )
                            }
                        }
                    1 -> {
                        val participanthome = block.DRAW_ROUND_HOME_EVENT_PARTICIPANT
                        val participantaway = block.DRAW_ROUND_AWAY_EVENT_PARTICIPANT
                        CompositionLocalProvider(localPost provides post) {
                            Seed1(
                                participanthome,
                                participantaway,
                                block
                            )
                        }
                    }
                    2 -> {
                        val participanthome = block.DRAW_ROUND_HOME_EVENT_PARTICIPANT
                        val participantaway = block.DRAW_ROUND_AWAY_EVENT_PARTICIPANT
                        CompositionLocalProvider(localPost provides post) {
                            Seed2(
                                participanthome,
                                participantaway,
                                block
                            )
                        }
                    }
                    // Cases 3 and 4 pass difidhome and difidaway with !!, so every block must have
                    // both fields set when count is 3 or 4, otherwise composition throws a
                    // NullPointerException.
                    3 -> {
                        val participanthome = block.DRAW_ROUND_HOME_EVENT_PARTICIPANT
                        val participantaway = block.DRAW_ROUND_AWAY_EVENT_PARTICIPANT
                        CompositionLocalProvider(localPost provides post) {
                            Seed4(
                                participanthome,
                                participantaway,
                                block.difidhome!!,
                                block.difidaway!!
                            )
                        }
                    }
                    4 -> {
                        val participanthome = block.DRAW_ROUND_HOME_EVENT_PARTICIPANT
                        val participantaway = block.DRAW_ROUND_AWAY_EVENT_PARTICIPANT
                        CompositionLocalProvider(localPost provides post) {
                            Seed5(
                                participanthome,
                                participantaway,
                                block.difidhome!!,
                                block.difidaway!!
                            )
                        }
                    }
                }
            }
            // Thicker separators mark the boundaries of larger groups in the draw
            if (index < viewModel.block.value.lastIndex){
                // The checks are not exclusive, so their dividers accumulate. After index 7 (the
                // eighth row), rem 2, 4 and 8 are all zero, giving stacked 0.5, 1 and 1.5 dp
                // lines. After index 15, a 2 dp line is added as well. After index 0, none of the
                // checks match.
                if ((index+1).rem(2) == 0)
                    Divider(color = MaterialTheme.colors.onBackground, thickness = 0.5.dp)
                if ((index+1).rem(4) == 0)
                    Divider(color = MaterialTheme.colors.onBackground, thickness = 1.dp)
                if ((index+1).rem(8) == 0)
                    Divider(color = MaterialTheme.colors.onBackground, thickness = 1.5.dp)
                if ((index+1).rem(16) == 0)
                    Divider(color = MaterialTheme.colors.onBackground, thickness = 2.dp)
            }
        }
    }
}
