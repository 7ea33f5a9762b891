package it.telronex.fantatennis

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.navigation.NavController

// While in the tutorial, selects the preregistered tournament and shows the interstitial ad; then opens "prereg".
internal class PreregNavigation( private val context: Context?,private val navController: NavController?) : ()->Unit{
    override fun invoke() {
        // Throws if no tournament is preregistered.
        tourname = user.preregistered!!
        if (user.tutorial) {
            if (mInterstitialAd != null) mInterstitialAd?.show((context as Activity?)!!)
            else Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
        // There is no popUpTo here, so each call pushes another "prereg" entry.
        navController!!.navigate("prereg")
    }
}
