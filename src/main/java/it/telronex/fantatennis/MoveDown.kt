/*
 * Moves the player at index one slot later by swapping it with the next entry, all in one snapshot
 * list.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.snapshots.SnapshotStateList

class MoveDown(private val index: Int, private val playerList: SnapshotStateList<RealPlayer>) : () -> Unit {
    override fun invoke() {
        // Index 4 and above stay put; index 3 swaps with 4.
        if (index < 4) {
            val retValue = playerList[index+1]
            playerList[index+1] = playerList[index]
            playerList[index] = retValue
        }
    }
}
