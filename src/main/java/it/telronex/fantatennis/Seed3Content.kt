/*
 * Composes Seed3 from the two names and the block's difidhome and difidaway, each asserted
 * non-null before the call.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable

private class Seed3Content(val first: String, val second: String, val block: Blocks) {
    @Composable
    fun Content() {
        val difidhome = block.difidhome!!
        val difidaway = block.difidaway!!
        Seed3(
            first,
            second,
            difidhome,
            difidaway
        )
    }
}
