/*
 * Handles a click on a past tournament: it copies the round, index and names into top-level
 * variables, shows any loaded interstitial ad when user.tutorial is true, then navigates to
 * "manage".
 */
package it.telronex.fantatennis

import android.app.Activity
import android.util.Log
import androidx.navigation.NavController

internal class TournamentOldClickAction(
    private val roundExt: String?,
    private val round: Int?,
    private val tourIdx: Int?,
    private val mainTour: String?,
    private val tournament: String?,
    private val atpValue: String?,
    private val activity: MainActivity,
    private val navController: NavController?,
) : () -> Unit {
    override fun invoke() {
        // A finished tournament reports one round past the last one played
        if (roundExt == "Winner") {
            // For example, roundExt "Winner" with round 5 stores 4; every !! here throws if its
            // value is null.
            it.telronex.fantatennis.round = round!! - 1
        } else {
            it.telronex.fantatennis.round = round!!
        }
        idx = tourIdx!!
        tourname = mainTour!!
        idxname = tournament!!
        idxatp = atpValue!!
        if (user.tutorial) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(activity.mContext as Activity)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }
        navController!!.navigate(route = "manage")
    }
}
