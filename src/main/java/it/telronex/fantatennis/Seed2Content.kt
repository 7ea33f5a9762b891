/*
 * Passes both participant names and the block's difidhome and difidaway to Seed2; a null in either
 * field throws during composition.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable

private class Seed2Content(
    private val homeParticipant: String,
    private val awayParticipant: String,
    private val blocks: Blocks,
) {
    @Composable
    fun Content() {
        Seed2(
            homeParticipant,
            awayParticipant,
            blocks.difidhome!!,
            blocks.difidaway!!
        )
    }
}
