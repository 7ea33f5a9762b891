// Stand-in for Firebase Auth (stubs/): email/password accounts kept in memory for the process.
// A user's uid comes from the email: lowercased, every character other than a-z and 0-9
// replaced by '_' (e.g. "ann@test.it" -> "ann_test_it"), so a data file can name a user.
// Task results are delivered on the Android main thread.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseAuth private constructor() {
    private val passwords = HashMap<String, String>() // uid -> password

    var currentUser: FirebaseUser? = null
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        val uid = uidOf(email)
        when {
            // Only an empty password is refused here. Firebase Auth also rejects a password
            // shorter than six characters, with a weak-password error.
            email.isBlank() || password.isEmpty() -> failed("The email address and the password must not be empty.")
            passwords.containsKey(uid) -> failed("The email address is already in use by another account.")
            else -> {
                passwords[uid] = password
                signedIn(FirebaseUser(uid, email))
            }
        }
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        val known = passwords[uidOf(email)]
        when {
            known == null -> failed("There is no user record corresponding to this email.")
            known != password -> failed("The password is invalid.")
            else -> signedIn(FirebaseUser(uidOf(email), email))
        }
    }

    fun signOut() {
        currentUser = null
    }

    internal fun changePassword(user: FirebaseUser, password: String): Task<Void> = synchronized(this) {
        when {
            !passwords.containsKey(user.uid) -> completeLater(null, Exception("This user no longer exists."))
            // Again only an empty password fails here. Firebase Auth would also refuse one under
            // six characters and can demand a recent sign-in.
            password.isEmpty() -> completeLater(null, Exception("The password must not be empty."))
            else -> {
                passwords[user.uid] = password
                completeLater(null, null)
            }
        }
    }

    private fun signedIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        return completeLater(AuthResult(user), null)
    }

    private fun failed(message: String): Task<AuthResult> = completeLater(null, Exception(message))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic fun getInstance(): FirebaseAuth = instance

        private fun uidOf(email: String): String = email.lowercase().replace(Regex("[^a-z0-9]"), "_")

        internal fun <T> completeLater(result: T?, error: Exception?): Task<T> {
            val source = TaskCompletionSource<T>()
            Handler(Looper.getMainLooper()).post {
                if (error != null) source.setException(error) else source.setResult(result)
            }
            return source.task
        }
    }
}

class FirebaseUser internal constructor(val uid: String, val email: String?) {
    fun updatePassword(password: String): Task<Void> = FirebaseAuth.getInstance().changePassword(this, password)

    override fun toString(): String = "FirebaseUser($uid, $email)"
}

class AuthResult internal constructor(val user: FirebaseUser?)
