/*
 * Copies next-match and registration fields from user into shared globals, shows the interstitial
 * while in the tutorial, then picks a route from the started and draw flags.
 */
package it.telronex.fantatennis

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.navigation.NavController

// Loads the user's current tournament and next match, then opens the screen matching the tournament state.
internal class MatchNavigation(private val context: Context?,private val navController: NavController?) : ()->Unit{
    override fun invoke() {
        // This is read first, so a missing next match or round throws before any global is
        // overwritten.
        round = user.nextmatch!!.round!!
        idx = user.registered!!
        tourname = user.playing!!
        idxname = user.registeredname!!
        idxatp = user.atpval!!
        if (user.tutorial) {
            if (mInterstitialAd != null) mInterstitialAd?.show((context as Activity?)!!)
            else Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
        if (started) navController!!.navigate("manage")
        if (draw) navController!!.navigate("draw")
        // Details opens only when neither flag is set.
        if (!draw && !started) navController!!.navigate("details")
    }
}
