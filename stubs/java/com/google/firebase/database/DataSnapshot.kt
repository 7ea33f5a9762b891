// Small working replacement of the Firebase Realtime Database (stubs/): an immutable copy of a
// node, its ordered children, and mapping to the app's classes with Gson.
package com.google.firebase.database

import com.google.gson.JsonElement

class DataSnapshot internal constructor(
    val key: String?,
    internal val node: JsonElement?,
    private val order: List<String>? = null,
) {
    fun exists(): Boolean = node != null

    /** Object keys in Firebase key order (or the query's order); array elements by index. */
    val children: Iterable<DataSnapshot>
        get() = order?.map { DataSnapshot(it, LocalStore.childOf(node, it)) }
            ?: LocalStore.naturalChildren(node).map { (k, v) -> DataSnapshot(k, v) }

    fun child(path: String): DataSnapshot {
        val parts = segments(path)
        return if (parts.isEmpty()) this else DataSnapshot(parts.last(), LocalStore.nodeAt(node, parts))
    }

    /**
     * Gson maps fields here, while Firebase's mapper uses getters, setters and its annotations.
     */
    fun <T> getValue(valueType: Class<T>): T? = LocalStore.fromTree(node, valueType)

    fun <T> getValue(t: GenericTypeIndicator<T>): T? = LocalStore.fromTree(node, t.type)

    override fun toString(): String = "DataSnapshot { key = $key, value = $node }"
}
