// Small working replacement of the Firebase Realtime Database (stubs/): the entry point. Every
// URL gives the same data, kept in one local JSON tree (see LocalStore.kt).
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    val reference: DatabaseReference get() = DatabaseReference(emptyList())

    fun getReference(path: String): DatabaseReference = DatabaseReference(segments(path))

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic fun getInstance(): FirebaseDatabase = instance

        // The url is ignored, while Firebase would open that database.
        @JvmStatic fun getInstance(url: String): FirebaseDatabase = instance
    }
}
