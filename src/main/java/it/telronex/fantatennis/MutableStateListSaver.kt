/*
 * Turns a snapshot state list into a plain list copy for Compose state saving, failing at save
 * time when its items cannot be stored.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList

internal object MutableStateListSaver : (SaverScope, SnapshotStateList<Any?>) -> List<Any?> {
    override operator fun invoke(
        listSaver: SaverScope,
        stateList: SnapshotStateList<Any?>
    ): List<Any?> {
        // Only the first element is checked; an empty list or a null first element skips the
        // check.
        if (stateList.isNotEmpty()) {
            val item = stateList.first()
            if (item != null && !listSaver.canBeSaved(item)) {
                error("${item::class} cannot be saved. By default only types which can be stored in the Bundle" +
                    " class can be saved.")
            }
        }
        return stateList.toList()
    }
}
