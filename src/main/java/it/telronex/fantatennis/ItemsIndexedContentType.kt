package it.telronex.fantatennis

class ItemsIndexedContentType<T>(
    private val items: List<T>
) : Function1<Int, Any?> {

    // No content type is given for the items.
    override fun invoke(p1: Int): Any? {
        // Still indexes items, so an out-of-range index throws instead of returning null.
        items[p1]
        return null
    }
}
