/*
 * Signs the current Firebase user out, then starts LoginActivity and finishes MainActivity.
 */
package it.telronex.fantatennis

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth

internal class SignOutAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        FirebaseAuth.getInstance().signOut()
        val intent = Intent(
            activity.mContext,
            LoginActivity::class.java,
        )
        activity.startActivity(
            intent,
        )
        // Finishing MainActivity means back navigation from the login screen does not return to
        // it.
        activity.finish()
    }
}
