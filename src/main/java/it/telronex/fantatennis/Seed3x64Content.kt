/*
 * Holds two participant names and a Blocks entry, and composes Seed3x64 with them.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable

private class Seed3x64Content (
    private val homeParticipant: String,
    private val awayParticipant: String,
    private val blocks: Blocks
) {
    @Composable
    fun Content() {
        // Throws if either difid value is null.
        Seed3x64(
            homeParticipant, awayParticipant,
            blocks.difidhome!!, blocks.difidaway!!
        )
    }
}
