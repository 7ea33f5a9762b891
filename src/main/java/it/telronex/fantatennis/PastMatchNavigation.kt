/*
 * Copies the user's tournament and past-match fields into shared variables, may show an
 * interstitial ad, then navigates to result. homeaway is not assigned here, so it keeps any
 * earlier value.
 */
package it.telronex.fantatennis

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.navigation.NavController

class PastMatchNavigation(
    private val mContext: Context,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // A null field throws at its !!, after earlier assignments have already taken effect.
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
