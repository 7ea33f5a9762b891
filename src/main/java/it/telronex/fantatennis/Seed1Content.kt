package it.telronex.fantatennis

import androidx.compose.runtime.Composable

private class Seed1Content(val second: String, val first: String, val block: Blocks) {
    @Composable
    fun Content() {
        // Throws if difidhome is null, before Seed1 is called; the block must carry both ids here.
        val difidhome = block.difidhome!!
        val difidaway = block.difidaway!!
        Seed1(
            second,
            first,
            difidhome,
            difidaway
        )
    }
}
