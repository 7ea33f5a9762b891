/*
 * Rebuilds an observable snapshot state list from a saved plain list, the reverse of
 * MutableStateListSaver's conversion.
 */
package it.telronex.fantatennis

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

internal object SnapshotListConverter : (List<Any?>) -> SnapshotStateList<Any?> {
    override operator fun invoke(list: List<Any?>): SnapshotStateList<Any?> = list.toMutableStateList()
}
