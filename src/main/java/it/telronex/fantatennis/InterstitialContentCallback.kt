/*
 * Logs each full-screen interstitial event. When the ad is dismissed or fails to show, it also
 * sets the shared mInterstitialAd to null, so that ad is no longer held.
 */
package it.telronex.fantatennis

import android.content.ContentValues
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialContentCallback : FullScreenContentCallback() {
    //    For Ad Impressions :
        override fun onAdImpression() {
            Log.d(ContentValues.TAG, "Ad recorded an impression.")
        }

    //    For Ad shown
        override fun onAdShowedFullScreenContent() {
            Log.d(ContentValues.TAG, "Ad showed fullscreen content.")
        }

    //    For Ad Click
        override fun onAdClicked() {
            Log.d(ContentValues.TAG, "Ad was clicked.")
        }

    //    Ad Dismissed :
        override fun onAdDismissedFullScreenContent() {
            Log.d(ContentValues.TAG, "Ad dismissed fullscreen content.")
            // After this, mInterstitialAd stays null until InterstitialLoadCallback.onAdLoaded
            // stores a newly loaded ad. The failure path below does the same.
            mInterstitialAd = null
        }

    //    Ad failed to show ad :
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Log.e(ContentValues.TAG, "Ad failed to show fullscreen content.")
            mInterstitialAd = null
        }
}
