/*
 * Suspends until listState jumps, with no animation, to index count.
 */
package it.telronex.fantatennis

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToCount(listState: LazyListState) {
    listState.scrollToItem(count)
}
