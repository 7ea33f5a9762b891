/*
 * Copies the user's tournament and next-match fields into shared top-level variables, shows an
 * interstitial ad when tutorial is set, then navigates to strategy. As a no-argument function
 * type, an instance can be called like a lambda.
 */
package it.telronex.fantatennis

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.navigation.NavController

class NextMatchNavigation(
    private val mContext: Context,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Each !! throws on null, and values assigned before it stay changed.
        idx = user.registered!!
        tourname = user.playing!!
        idxname = user.registeredname!!
        idxatp = user.atpval!!
        round = user.nextmatch!!.round!!
        homeaway = user.nextmatch!!.homeaway!!
        matchnbr = user.nextmatch!!.matchnumber!!

        if (user.tutorial) {
            if (mInterstitialAd != null) {
                // The cast throws unless mContext is an Activity.
                mInterstitialAd?.show(mContext as Activity)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }

        navController.navigate("strategy")
    }
}
