package it.telronex.fantatennis

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.navigation.NavController

// While in the tutorial, selects the preregistered tournament and shows the interstitial ad; then opens "prereg".
internal class PreregNavigation( private val context: Context?,private val navController: NavController?) : ()->Unit{
    override fun invoke() {
        if (user.tutorial) {
            // Throws if no tournament is preregistered. Outside the tutorial, tourname keeps
            // whatever value was set before.
            tourname = user.preregistered!!
            if (mInterstitialAd != null) mInterstitialAd?.show((context as Activity?)!!)
            else Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
        // There is no popUpTo here, so each call pushes another "prereg" entry.
        navController!!.navigate("prereg")
    }
}
