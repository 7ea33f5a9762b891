/*
 * Maps a list index to a content type by applying the selector to items[index].
 */
package it.telronex.fantatennis

internal class ItemContentTypeAt(
    private val contentType: (OldTournaments) -> Any?,
    private val items: List<OldTournaments>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
