/*
 * Opens the UpdatePassword screen from MainActivity with an explicit Intent built from the
 * activity's mContext.
 */
package it.telronex.fantatennis

import android.content.Intent

internal class OpenUpdatePasswordAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(
            activity.mContext,
            UpdatePassword::class.java,
        )
        activity.startActivity(
            intent,
        )
    }
}
