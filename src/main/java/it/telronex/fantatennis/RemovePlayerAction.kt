/*
 * Removes the latest entry by decrementing post.count first, then clearing selected and setting id
 * to 999 at that new index.
 */
package it.telronex.fantatennis

internal class RemovePlayerAction(private val post: Post) : () -> Unit {
    override fun invoke() {
        --post.count.value
        post.selected[post.count.value] = ""
        post.id[post.count.value] = 999
    }
}
