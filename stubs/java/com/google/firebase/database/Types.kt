// Small working replacement of the Firebase Realtime Database (stubs/): the listener interface,
// the error type, the type-capturing GenericTypeIndicator and the (no-op) @IgnoreExtraProperties.
package com.google.firebase.database

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError internal constructor(private val text: String) {
    fun getMessage(): String = text

    @get:JvmName("messageText")
    val message: String get() = text

    override fun toString(): String = "DatabaseError: $text"
}

/** Subclass it with a concrete type argument, e.g. `object : GenericTypeIndicator<List<X>>() {}`. */
abstract class GenericTypeIndicator<T> {
    internal val type: Type
        get() {
            var c: Class<*> = javaClass
            while (c.superclass != GenericTypeIndicator::class.java) c = c.superclass
            val s = c.genericSuperclass as? ParameterizedType
                ?: throw IllegalStateException("GenericTypeIndicator needs a concrete type argument")
            return s.actualTypeArguments[0]
        }
}

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties
