/*
 * Fills a lazy list with one row per entry in the view model's block list. Each row reads the
 * entry's home and away participants and composes Seed0 with them inside a
 * CompositionLocalProvider that supplies the post as localPost. After every row but the last,
 * dividers of growing thickness are added at each 2nd, 4th, 8th and 16th position. The class is a
 * function of LazyListScope, so an instance can be passed wherever list content is expected.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * viewModel supplies the rows, and post supplies both the count that picks a branch and the value
 * passed down through localPost.
 */
private class SeedLazyColumnContent(

    private val viewModel:
    CreateTeamViewModel,
    private val post: Post

) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Uses the block list's value at the time of invocation; index is the zero-based position
        // that the divider checks below rely on.
        scope.itemsIndexed(
            viewModel.block.value
        ) { index, blocks ->
            val homeParticipant =
                blocks.DRAW_ROUND_HOME_EVENT_PARTICIPANT
            val awayParticipant =
                blocks.DRAW_ROUND_AWAY_EVENT_PARTICIPANT
            Row(
                modifier =
                Modifier.fillMaxWidth(),
                horizontalArrangement =
                Arrangement.SpaceBetween
            ) {
                // Counts 0 through 4 all make the same Seed0 call, and any other count leaves the
                // row empty because the when has no else branch.
                when (post.count.value) {
                    // Each branch provides the same post so the seed composables can read it
                    // through localPost instead of taking it as a parameter.
                    0 ->
                        CompositionLocalProvider(
                            localPost provides post
                        ) {
                            Seed0(
                                homeParticipant,
                                awayParticipant, blocks
                            )
                        }
                    1 ->
                        CompositionLocalProvider(
                            localPost provides post
                        ) {
                            Seed0(
                                homeParticipant,
                                awayParticipant, blocks
                            )
                        }
                    2 ->
                        CompositionLocalProvider(
                            localPost provides post
                        ) {
                            Seed0(
                                homeParticipant,
                                awayParticipant, blocks
                            )
                        }
                    3 ->
                        CompositionLocalProvider(
                            localPost provides post
                        ) {
                            Seed0(
                                homeParticipant,
                                awayParticipant,
                                blocks
                            )
                        }
                    4 ->
                        CompositionLocalProvider(
                            localPost provides post
                        ) {
                            Seed0(
                                homeParticipant,
                                awayParticipant, blocks
                            )
                        }
                }
            }
            // Thicker separators mark larger groups of the draw
            if (index <
                viewModel.block.value.lastIndex
            ) {
                // The checks are independent, so dividers stack: index 7 gives position 8, which
                // divides by 2, 4 and 8, so dividers of 0.5, 1 and 1.5 dp are added one after
                // another.
                if ((index + 1) % 2 == 0) {
                    Divider(
                        color = MaterialTheme.colors.onBackground,
                        thickness = 0.5.dp
                    )
                }
                // Index 3, at position 4, draws the 0.5 dp divider and then this 1 dp one.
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
                // Index 15 is the first row to reach this check, and it gets four stacked dividers
                // ending with a 2 dp one; no divider is drawn after the last row.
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
