/*
 * Turns an index-and-item key function into one taking just the list index.
 */
package it.telronex.fantatennis

private class ItemsIndexedKeyLambda<T>(val items: List<T>, val key: (Int, T) -> Any) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
