/*
 * Maps an index to a per-item value; an index outside the list throws.
 */
package it.telronex.fantatennis

class ItemType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return if (items[index] != null) null else null
    }
}
