/*
 * Adapts a two-argument key function to take only an index by supplying that index's list item.
 */
package it.telronex.fantatennis

class ItemKey(private val key: (Int, Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
