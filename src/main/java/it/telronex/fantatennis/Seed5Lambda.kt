/*
 * Composable callable that reads the block's difidhome and difidaway on each call and passes them
 * with both strings to Seed5x128.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.Composable

class Seed5Lambda(
    private val first: String,
    private val second: String,
    private val block: Blocks
) {

    @Composable
    operator fun invoke() {
        // Throws if either field is null, so Seed5x128 never runs.
        val difidhome = block.difidhome!!
        val difidaway = block.difidaway!!
        Seed5x128(
            first, second, difidhome, difidaway
        )
    }
}
