// Stand-in for the Wortise ads SDK's interstitial (an ad service, not rebuilt): it loads once the SDK is
// initialized, and an available ad is shown once, as an impression.
package com.wortise.ads.interstitial

import android.app.Activity
import android.content.Context

import com.wortise.ads.AdError
import com.wortise.ads.WortiseSdk

class InterstitialAd(context: Context, adUnitId: String) {
    interface Listener {
        fun onInterstitialFailedToLoad(ad: InterstitialAd, error: AdError) {}
        fun onInterstitialLoaded(ad: InterstitialAd) {}
        fun onInterstitialFailedToShow(ad: InterstitialAd, error: AdError) {}
        fun onInterstitialImpression(ad: InterstitialAd) {}
    }

    var listener: Listener? = null
    var isAvailable = false
        private set

    fun loadAd() {
        isAvailable = WortiseSdk.isInitialized
        if (isAvailable) listener?.onInterstitialLoaded(this) else listener?.onInterstitialFailedToLoad(this, AdError.NO_FILL)
    }

    fun showAd(activity: Activity) {
        if (!isAvailable) {
            listener?.onInterstitialFailedToShow(this, AdError.NOT_AVAILABLE)
            return
        }
        isAvailable = false
        listener?.onInterstitialImpression(this)
    }
}
