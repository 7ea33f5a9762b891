package it.telronex.fantatennis

/**
 * Adapts a key taking (index, item) to one taking only the index; an index outside items throws.
 */
class ItemKeyLambda(private val key: (Int, Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
