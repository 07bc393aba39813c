/*
 * Wraps the Unity Ads SDK. Construction starts the SDK, and loadAd and showAd turn the SDK's load
 * and show listeners into one Boolean callback that is true on success. Each call passes its own
 * placement id, so loads and shows for different placements are separate requests.
 */
package live.playerpro.util.ads.providers

import android.app.Activity
import android.content.Context

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

import live.playerpro.util.ads.AdConfig

class UnityAdProvider(context: Context, adConfig: AdConfig) {
    init {
        // The application context is passed, so the SDK does not hold on to whichever activity's
        // context built the provider.
        UnityAds.initialize(context.applicationContext, "YOUR_UNITY_GAME_ID")
    }

    fun loadAd(activity: Activity, placementId: String, callback: (Boolean) -> Unit) {
        UnityAds.load(placementId, object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String) = callback(true)
            override fun onUnityAdsFailedToLoad(placementId: String, message: String) = callback(false)
        })
    }

    fun showAd(activity: Activity, placementId: String, callback: (Boolean) -> Unit) {
        UnityAds.show(activity, placementId, object : IUnityAdsShowListener {
            // Only a completed show reports true. A show failure reports false.
            override fun onUnityAdsShowComplete(placementId: String) = callback(true)
            override fun onUnityAdsShowFailure(placementId: String, message: String) = callback(false)
        })
    }
}
