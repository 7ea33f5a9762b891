/*
 * Maps a list index to a key by applying key to items[index].
 */
package it.telronex.fantatennis

internal class ItemKeyAt(
    private val key: (OldTournaments) -> Any,
    private val items: List<OldTournaments>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
