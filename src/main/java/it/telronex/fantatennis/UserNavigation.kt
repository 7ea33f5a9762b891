package it.telronex.fantatennis

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.navigation.NavController

// Shows the interstitial ad while in the tutorial, then opens the "user" screen.
internal class UserNavigation(private val context: Context?,private val navController: NavController?) : ()->Unit{
    /**
     * The ad is shown before navigating. The cast needs an Activity context, and the null check
     * only logs when the ad isn't loaded.
     */
    override fun invoke() {
        if (user.tutorial) {
            if (mInterstitialAd != null) mInterstitialAd?.show((context as Activity?)!!)
            else Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
        navController!!.navigate("user", UserNavOptions)
    }
}
