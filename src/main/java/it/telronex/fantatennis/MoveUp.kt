package it.telronex.fantatennis

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Moves the player at index one slot earlier by swapping it with the entry before it, in the same
 * snapshot list.
 */
class MoveUp(private val index: Int, private val playerList: SnapshotStateList<RealPlayer>) : () -> Unit {
    override fun invoke() {
        // Index 0 stays put; index 2 swaps with 1.
        if (index > 0) {
            val retValue = playerList[index-1]
            playerList[index-1] = playerList[index]
            playerList[index] = retValue
        }
    }
}
