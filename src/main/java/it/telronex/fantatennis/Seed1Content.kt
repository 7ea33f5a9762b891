/*
 * Renders Seed1 for two participants with the block's difidhome and difidaway; Content throws if
 * either is null.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable

private class Seed1Content(
    private val homeParticipant: String,
    private val awayParticipant: String,
    private val blocks: Blocks,
) {
    @Composable
    fun Content() {
        Seed1(
            homeParticipant, awayParticipant,
            blocks.difidhome!!, blocks.difidaway!!
        )
    }
}
