/*
 * A content-type function that ignores its argument and always returns null.
 */
package it.telronex.fantatennis

public object ItemsNullContentType : Function1<Any?, Nothing?> {
    public override operator fun invoke(it: Any?): Nothing? = null
}
