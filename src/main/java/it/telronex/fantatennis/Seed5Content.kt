/*
 * Composes Seed5 from two names plus difidhome and difidaway; a null in either stops Content
 * before Seed5 runs.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable

private class Seed5Content(val first: String, val second: String, val block: Blocks) {
    @Composable
    fun Content() {
        val difidhome = block.difidhome!!
        val difidaway = block.difidaway!!
        Seed5(
            first,
            second,
            difidhome,
            difidaway
        )
    }
}
