package it.telronex.fantatennis

import androidx.compose.runtime.Composable

/**
 * Constructor order is second, then first, and Seed2 receives them in that same order.
 */
private class Seed2Content(val second: String, val first: String, val block: Blocks) {
    @Composable
    fun Content() {
        val difidhome = block.difidhome!!
        val difidaway = block.difidaway!!
        Seed2(
            second,
            first,
            difidhome,
            difidaway
        )
    }
}
