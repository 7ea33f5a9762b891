/*
 * Composes Seed4 from two names plus difidhome and difidaway; a null in either stops Content
 * before Seed4 runs.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable

private class Seed4Content(val first: String, val second: String, val block: Blocks) {
    @Composable
    fun Content() {
        val difidhome = block.difidhome!!
        val difidaway = block.difidaway!!
        Seed4(
            first,
            second,
            difidhome,
            difidaway
        )
    }
}
