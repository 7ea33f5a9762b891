/*
 * Turns a list index into the key built from that index and item.
 */
package it.telronex.fantatennis

class ItemsIndexedKey<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>
) : Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? = key.invoke(p1, items[p1])
}
