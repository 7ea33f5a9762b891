/*
 * Adapts a key function taking an index and an item into a lookup by index alone.
 */
package it.telronex.fantatennis

class ItemKeyLambda (
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        val item: Any = items[i]
        return key.invoke(i, item)
    }
}
