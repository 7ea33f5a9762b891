// Small working replacement of the Firebase Realtime Database (stubs/): the shared JSON tree.
// One tree serves every database URL. It is loaded from, and saved after every write to, the
// file named by the system property `fantatennis.database`, else the environment variable
// `FANTATENNIS_DATABASE`, else `database.json` in the working directory (missing file = empty
// tree). When the setting names another file, the tree is reloaded from it and the listeners
// of the previous file are dropped; a file changed on disk by someone else is reloaded too.
// Listener callbacks and Task completions are posted to the Android main looper.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.File
import java.lang.reflect.Type

internal object LocalStore {
    private val lock = Any()
    private val fileGson: Gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(ObjectsAsLists).create()
    private var file: File? = null
    private var stamp: Pair<Long, Long>? = null // lastModified and length of the file we last read or wrote
    private var root: JsonElement? = null
    private val registrations = mutableListOf<Registration>()
    private var pushSeq = 0L

    private class Registration(val query: Query, val listener: ValueEventListener, val once: Boolean) {
        var delivered = false
        var last: String? = null
    }

    fun settingFile(): File = File(
        System.getProperty("fantatennis.database")?.takeIf { it.isNotBlank() }
            ?: System.getenv("FANTATENNIS_DATABASE")?.takeIf { it.isNotBlank() }
            ?: "database.json"
    ).absoluteFile

    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    // ---- file ----

    private fun stampOf(f: File) = if (f.isFile) f.lastModified() to f.length() else null

    private fun sync() {
        val f = settingFile()
        if (f != file) {
            file = f
            registrations.clear()
            load(f)
        } else if (stampOf(f) != stamp) {
            load(f)
            registrations.toList().forEach { r -> post { deliver(r) } }
        }
    }

    private fun load(f: File) {
        root = if (f.isFile) {
            val text = f.readText()
            val tree = try {
                JsonParser.parseString(text)
            } catch (e: Exception) {
                throw IllegalStateException("Database file $f is not valid JSON: ${e.message}", e)
            }
            clean(tree)
        } else null
        stamp = stampOf(f)
    }

    private fun save() {
        val f = file ?: return
        f.absoluteFile.parentFile?.mkdirs()
        f.writeText(fileGson.toJson(root ?: JsonObject()) + "\n")
        stamp = stampOf(f)
    }

    // ---- tree ----

    /** Firebase treats null and empty containers as absent; whole numbers are kept as longs. */
    fun clean(e: JsonElement?): JsonElement? = when {
        e == null || e.isJsonNull -> null
        e is JsonPrimitive && e.isNumber -> {
            val d = e.asBigDecimal
            val whole = d.signum() == 0 || d.stripTrailingZeros().scale() <= 0
            if (whole && d.abs() <= Long.MAX_VALUE.toBigDecimal()) JsonPrimitive(d.toLong()) else JsonPrimitive(d.toDouble())
        }
        e is JsonObject -> JsonObject().also { o ->
            for ((k, v) in e.entrySet()) clean(v)?.let { o.add(k, it) }
        }.takeIf { it.size() > 0 }
        e is JsonArray -> JsonArray().also { a ->
            e.forEach { a.add(clean(it) ?: JsonNull.INSTANCE) }
            while (a.size() > 0 && a[a.size() - 1].isJsonNull) a.remove(a.size() - 1)
        }.takeIf { it.size() > 0 }
        else -> e
    }

    fun toTree(value: Any?): JsonElement? =
        clean(if (value == null || value is JsonElement) value as JsonElement? else gson.toJsonTree(value))

    fun <T> fromTree(node: JsonElement?, type: Type): T? = if (node == null) null else gson.fromJson<T>(node, type)

    private fun index(key: String): Int? = key.toIntOrNull()?.takeIf { it >= 0 && it.toString() == key }

    fun childOf(n: JsonElement?, key: String): JsonElement? = when (n) {
        is JsonObject -> n.get(key)
        is JsonArray -> index(key)?.takeIf { it < n.size() }?.let { n[it] }
        else -> null
    }?.takeUnless { it.isJsonNull }

    fun nodeAt(start: JsonElement?, path: List<String>): JsonElement? =
        path.fold(start) { n, key -> childOf(n, key) ?: return null }

    /** Children in Firebase key order: 32-bit integer keys numerically, then the rest as strings. */
    fun naturalChildren(n: JsonElement?): List<Pair<String, JsonElement>> = when (n) {
        is JsonObject -> n.entrySet().filter { !it.value.isJsonNull }.map { it.key to it.value }
            .sortedWith(keyOrder)
        is JsonArray -> n.mapIndexedNotNull { i, e -> if (e.isJsonNull) null else i.toString() to e }
        else -> emptyList()
    }

    private fun intKey(key: String): Int? = key.toIntOrNull()?.takeIf { it.toString() == key }

    private val keyOrder = Comparator<Pair<String, JsonElement>> { (a, _), (b, _) ->
        val x = intKey(a)
        val y = intKey(b)
        when {
            x != null && y != null -> x.compareTo(y)
            x != null -> -1
            y != null -> 1
            else -> a.compareTo(b)
        }
    }

    private fun put(node: JsonElement?, path: List<String>, i: Int, value: JsonElement?): JsonElement? {
        if (i == path.size) return value
        val key = path[i]
        val idx = index(key)
        if (node is JsonArray && idx != null && idx <= node.size()) {
            val updated = put(childOf(node, key), path, i + 1, value) ?: JsonNull.INSTANCE
            if (idx == node.size()) node.add(updated) else node.set(idx, updated)
            while (node.size() > 0 && node[node.size() - 1].isJsonNull) node.remove(node.size() - 1)
            return node.takeIf { it.size() > 0 }
        }
        val obj = when (node) {
            is JsonObject -> node
            is JsonArray -> JsonObject().also { o -> naturalChildren(node).forEach { (k, v) -> o.add(k, v) } }
            else -> JsonObject()
        }
        val updated = put(childOf(obj, key), path, i + 1, value)
        if (updated == null) obj.remove(key) else obj.add(key, updated)
        return obj.takeIf { it.size() > 0 }
    }

    // ---- operations ----

    fun read(path: List<String>): JsonElement? = synchronized(lock) {
        sync()
        nodeAt(root, path)?.deepCopy()
    }

    fun write(path: List<String>, value: Any?) {
        val tree = toTree(value)
        synchronized(lock) {
            sync()
            root = put(root, path, 0, tree?.deepCopy())
            save()
            registrations.filter { r ->
                val p = r.query.path
                p.size <= path.size && path.subList(0, p.size) == p || path.size <= p.size && p.subList(0, path.size) == path
            }.forEach { r -> post { deliver(r) } }
        }
    }

    fun newPushKey(): String = synchronized(lock) {
        // Each key is '-' followed by a 19-digit count: the clock in microseconds, or one more
        // than the last key, so keys sort by creation. Firebase push keys are instead 20
        // characters from a 64-character alphabet, the last 12 of them random.
        pushSeq = maxOf(pushSeq + 1, System.currentTimeMillis() * 1000)
        "-" + pushSeq.toString().padStart(19, '0')
    }

    fun addListener(query: Query, listener: ValueEventListener, once: Boolean) {
        val r = Registration(query, listener, once)
        synchronized(lock) {
            sync()
            registrations += r
        }
        post { deliver(r) }
    }

    fun removeListener(listener: ValueEventListener) {
        // Drops this listener from every path it was added on. Firebase's removeEventListener ends
        // it only for the reference or query it is called on.
        synchronized(lock) { registrations.removeAll { it.listener === listener } }
    }

    /** Calls the listener when it has not been called yet or its data changed since the last call. */
    private fun deliver(r: Registration) {
        val snapshot = synchronized(lock) {
            sync()
            if (r !in registrations) return
            val s = r.query.snapshotNow()
            val signature = s.node?.toString()
            if (r.delivered && signature == r.last) return
            r.delivered = true
            r.last = signature
            if (r.once) registrations.remove(r)
            s
        }
        r.listener.onDataChange(snapshot)
    }

    /** Lets a stored object with index keys ({"0": …, "1": …}) be read as a list, as Firebase does. */
    private object ObjectsAsLists : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (!Collection::class.java.isAssignableFrom(type.rawType) && !type.rawType.isArray) return null
            val delegate = gson.getDelegateAdapter(this, type)
            val trees = gson.getAdapter(JsonElement::class.java)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)
                override fun read(reader: JsonReader): T? {
                    val tree = trees.read(reader)
                    // Any object becomes a list of its values in key order with gaps closed, so
                    // {"0":a,"5":b,"x":c} reads as [a,b,c]. Firebase reads an object as a list
                    // only when its keys are indices, and it does not close gaps.
                    val list = if (tree is JsonObject) JsonArray().also { a -> naturalChildren(tree).forEach { a.add(it.second) } } else tree
                    return delegate.fromJsonTree(list)
                }
            }
        }
    }
}

internal fun segments(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }
