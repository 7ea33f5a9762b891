package it.telronex.fantatennis

import android.content.ContentValues
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Both outcomes write mInterstitialAd, so afterwards it holds either the newly loaded ad or null.
 */
class InterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d(ContentValues.TAG, "Ad was loaded.")
        // Keeps the loaded ad in the shared mInterstitialAd so it can be shown later; its
        // callback drops it again once it is dismissed or fails to show.
        interstitialAd.fullScreenContentCallback = InterstitialContentCallback()
        // The content callback is attached before the ad is stored, so any code that later shows
        // it finds the callback already set.
        mInterstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d(ContentValues.TAG, adError.toString())
        // Clearing on failure means a stale ad is never shown after a failed load.
        mInterstitialAd = null
    }
}
