/*
 * Maps a list index to a key by applying the key function to that item.
 */
package it.telronex.fantatennis

public class ItemsKeyLambda(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    public override operator fun invoke(it: Int): Any = key(items[it])
}
