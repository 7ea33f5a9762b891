// Stand-in for Google Mobile Ads (AdMob) (stubs/): there is no ad server here, so nothing is
// ever loaded; see interstitial/InterstitialAd.kt. These are the shapes the app calls.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * Empty body here, while the real SDK starts its initialization.
     */
    @JvmStatic fun initialize(context: Context) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}
