/*
 * Copies registration and next-match fields from user into shared globals, shows the interstitial
 * while in the tutorial, then opens "strategy".
 */
package it.telronex.fantatennis

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.navigation.NavController

// Loads the user's current tournament and next match details, then opens the "strategy" screen.
internal class StrategyNavigation(private val context: Context?,private val navController: NavController?) : ()->Unit{
    override fun invoke() {
        idx = user.registered!!
        tourname = user.playing!!
        idxname = user.registeredname!!
        idxatp = user.atpval!!
        // The registration globals are already copied by here, so a null next match or a null
        // next-match field throws after those globals have changed.
        round = user.nextmatch!!.round!!
        homeaway = user.nextmatch!!.homeaway!!
        matchnbr = user.nextmatch!!.matchnumber!!
        if (user.tutorial) {
            if (mInterstitialAd != null) mInterstitialAd?.show((context as Activity?)!!)
            else Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
        navController!!.navigate("strategy")
    }
}
