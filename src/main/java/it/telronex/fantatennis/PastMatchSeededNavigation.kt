/*
 * Loads the user's tournament and pastmatch details into the shared variables, shows an
 * interstitial ad for tutorial users if one is ready, and then navigates to result. homeaway is
 * not changed.
 */
package it.telronex.fantatennis

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.navigation.NavController

class PastMatchSeededNavigation(
    private val mContext: Context,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Each !! throws on null, so the variables can end up partly updated.
        idx = user.registered!!
        tourname = user.playing!!
        idxname = user.registeredname!!
        idxatp = user.atpval!!
        round = user.pastmatch!!.round!!
        matchnbr = user.pastmatch!!.matchnumber!!

        if (user.tutorial) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(mContext as Activity)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }

        navController.navigate("result")
    }
}
