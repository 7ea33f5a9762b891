package it.telronex.fantatennis

private class ItemsIndexedTypeLambda<T>(val items: List<T>) : (Int) -> Any? {
    /**
     * Returns null for every index in range.
     */
    override fun invoke(index: Int): Any? {
        // Only bounds-checks the index; items carry no content type
        val item = items[index]
        return null
    }
}
