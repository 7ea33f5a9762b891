package it.telronex.fantatennis

class ItemContentTypeLambda(private val items: List<Any>) : (Int) -> Any? {
    // No content type is used; the lookup only checks the index.
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
