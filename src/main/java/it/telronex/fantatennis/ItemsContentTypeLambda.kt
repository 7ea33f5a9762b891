/*
 * Maps a list index to that item's content type through the wrapped function.
 */
package it.telronex.fantatennis

public class ItemsContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    public override operator fun invoke(it: Int): Any? = contentType(items[it])
}
