// Stand-in for Firebase Cloud Messaging (stubs/): no push server here. Topic subscriptions
// succeed, and the registration token is a random UUID made once per process. Task results are
// delivered on the Android main thread.
package com.google.firebase.messaging

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.UUID

class FirebaseMessaging private constructor() {
    /**
     * Random per process; a real FCM token survives app restarts.
     */
    private val tokenValue = UUID.randomUUID().toString()

    val token: Task<String> get() = later(tokenValue)

    fun subscribeToTopic(topic: String): Task<Void> = later(null)

    private fun <T> later(value: T?): Task<T> {
        val source = TaskCompletionSource<T>()
        Handler(Looper.getMainLooper()).post { source.setResult(value) }
        return source.task
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic fun getInstance(): FirebaseMessaging = instance
    }
}
