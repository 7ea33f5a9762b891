// Small working replacement of the Firebase Realtime Database (stubs/): queries (orderByChild,
// equalTo), value listeners, and references (child, push, setValue, get) over the local tree.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

open class Query internal constructor(
    internal val path: List<String>,
    private val orderBy: List<String>? = null,
    private val filtered: Boolean = false,
    private val equal: JsonElement? = null,
) {
    /** Orders the children by the value of their child [path] (missing, false, true, numbers, strings). */
    fun orderByChild(path: String): Query = Query(this.path, segments(path), filtered, equal)

    fun equalTo(value: String?): Query = Query(path, orderBy, true, value?.let(::JsonPrimitive))

    fun equalTo(value: Double): Query = Query(path, orderBy, true, JsonPrimitive(value))

    fun equalTo(value: Boolean): Query = Query(path, orderBy, true, JsonPrimitive(value))

    /** Called now (posted) and again whenever a write changes what this query sees. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        LocalStore.addListener(this, listener, once = false)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        LocalStore.addListener(this, listener, once = true)
    }

    fun removeEventListener(listener: ValueEventListener) {
        // This removes the listener from every query, while Firebase removes it only from the
        // query it is called on.
        LocalStore.removeListener(listener)
    }

    private fun sortValue(key: String, child: JsonElement): JsonElement? =
        if (orderBy == null) JsonPrimitive(key) else LocalStore.nodeAt(child, orderBy)

    internal fun snapshotNow(): DataSnapshot {
        val node = LocalStore.read(path)
        val key = path.lastOrNull()
        if (orderBy == null && !filtered) return DataSnapshot(key, node)
        val kids = LocalStore.naturalChildren(node)
            .sortedWith { a, b -> compareValues(sortValue(a.first, a.second), sortValue(b.first, b.second)) }
            .filter { !filtered || sameValue(sortValue(it.first, it.second), equal) }
        val obj = JsonObject().apply { kids.forEach { (k, v) -> add(k, v) } }
        return DataSnapshot(key, obj.takeIf { it.size() > 0 }, kids.map { it.first })
    }

    private fun rank(e: JsonElement?): Int = when {
        e == null || e.isJsonNull -> 0
        e is JsonPrimitive && e.isBoolean -> if (e.asBoolean) 2 else 1
        e is JsonPrimitive && e.isNumber -> 3
        e is JsonPrimitive -> 4
        else -> 5
    }

    private fun compareValues(a: JsonElement?, b: JsonElement?): Int {
        val r = rank(a).compareTo(rank(b))
        return when {
            r != 0 -> r
            rank(a) == 3 -> a!!.asBigDecimal.compareTo(b!!.asBigDecimal)
            rank(a) == 4 -> a!!.asString.compareTo(b!!.asString)
            else -> 0
        }
    }

    private fun sameValue(a: JsonElement?, b: JsonElement?): Boolean =
        rank(a) == rank(b) && rank(a) != 5 && compareValues(a, b) == 0

    override fun toString(): String = "/" + path.joinToString("/")
}

class DatabaseReference internal constructor(path: List<String>) : Query(path) {
    val key: String? get() = path.lastOrNull()

    /**
     * Key characters are not checked here, while Firebase throws on '.', '#', '$', '[' and ']'.
     */
    fun child(path: String): DatabaseReference = DatabaseReference(this.path + segments(path))

    /** A new child with a unique key; keys sort in creation order. */
    fun push(): DatabaseReference = child(LocalStore.newPushKey())

    /** Replaces the node with [value] (null deletes it); data classes, lists and maps go through Gson. */
    fun setValue(value: Any?): Task<Void> {
        LocalStore.write(path, value)
        val done = TaskCompletionSource<Void>()
        LocalStore.post { done.setResult(null) }
        return done.task
    }

    fun get(): Task<DataSnapshot> {
        val done = TaskCompletionSource<DataSnapshot>()
        LocalStore.post { done.setResult(snapshotNow()) }
        return done.task
    }
}
