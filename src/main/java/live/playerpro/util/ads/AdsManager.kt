/*
 * Shows interstitial ads through two providers, trying Wortise first and falling back to Unity
 * when a Unity id is set. initAds reads the remote ad config and builds both providers. loadAd
 * caches a loaded Wortise interstitial in the provider's ads map under its unit id, and showAd
 * takes it out of that map and shows it. For each unit, the impression count and the first
 * impression time are kept in the Wortise provider's prefs: showAd writes them on impression, and
 * loadAd reads them to cap loads in each time window. loadAndShowAd chains the two and skips the
 * load when an ad is already cached.
 */
package live.playerpro.util.ads

import android.app.Activity
import android.content.Context

import com.google.gson.Gson
import com.wortise.ads.AdError
import com.wortise.ads.AdSettings
import com.wortise.ads.WortiseSdk
import com.wortise.ads.interstitial.InterstitialAd

import live.playerpro.data.remote.firebase.RemoteConfigDataSource
import live.playerpro.util.ads.providers.UnityAdProvider
import live.playerpro.util.ads.providers.WortiseAdProvider
import live.playerpro.viewmodel.AuthViewModel

class AdsManager(
    val remoteConfigDataSource: RemoteConfigDataSource
) {
    companion object {
        /**
         * Every construction sets this in init, so it holds the most recently created manager.
         */
        var INSTANCE: AdsManager? = null
    }

    var wortise: WortiseAdProvider? = null
    var unity: UnityAdProvider? = null
    /**
     * Holds defaults until initAds replaces it with the parsed remote value, and the providers get
     * whichever config is current when initAds builds them.
     */
    var adConfig: AdConfig = AdConfig()

    init {
        INSTANCE = this
    }

    /**
     * Must run before loadAd or showAd, because both providers stay null until then.
     */
    fun initAds(context: Context) {

            // Parse ad config
            val configJson = remoteConfigDataSource.getString("ad_config")
            // If the remote JSON fails to parse, the code uses a default AdConfig instead of
            // throwing.
            adConfig = try {
                Gson().fromJson(configJson, AdConfig::class.java)
            } catch (e: Exception) {
                AdConfig()
            }

            // Initialize Wortise
            AdSettings.setTestEnabled(false)
            WortiseSdk.initialize(
                context.applicationContext,
                "YOUR_WORTISE_APP_ID"
            ) {
            }
            // The providers are built right after initialize is called, without waiting for its
            // completion callback.
            wortise = WortiseAdProvider(context, adConfig)

            // Initialize Unity
            unity = UnityAdProvider(context, adConfig)


    }

    fun loadAd(activity: Activity, placement: Placement, callback: (Boolean) -> Unit) {
        if (!AuthViewModel.showAds) { callback(false); return }
        var wId = ""; var uId = ""
        when (placement) {
            Placement.EDITOR -> {
                wId = ""
                uId = ""
            }
            Placement.PLAYER -> {
                wId = ""
                uId = ""
            }
            Placement.VIDEO -> {
                wId = "YOUR_WORTISE_AD_UNIT_ID"
                uId = ""
            }
        }
        // A placement with no Wortise unit id reports false and never reaches either provider,
        // even if it has a Unity id.
        if (wId.isEmpty()) { callback(false); return }

        // Try Wortise first (priority)
        wortise?.let { provider ->
            val onResult: (Boolean) -> Unit = { loaded ->
                val unityProvider = unity
                if (!loaded && uId.isNotEmpty() && unityProvider != null) {
                    // A failed Wortise load tries Unity only when a Unity id exists. Otherwise the
                    // Wortise result goes straight back to the caller.
                    unityProvider.loadAd(activity, uId, callback)
                } else {
                    callback(loaded)
                }
            }
            val prefs = provider.prefs
            val count = prefs.getInt("ad_${wId}_count", 0)
            val last = prefs.getInt("ad_${wId}_last", 0)
            val config = provider.adConfig
            val max = config.wortiseMax
            // A maximum of -1 disables Wortise interstitials
            if (max == -1) { onResult(false); return }
            // Reset the counter once the time window has passed, otherwise enforce the limit
            if (System.currentTimeMillis() / 1000 - last > config.timeInterval * 60) {
                // Example: with timeInterval 30 the window is 1800 seconds. A first impression
                // stored at 1000 and a current time of 2900 give 1900 > 1800, so both keys are
                // cleared and the load goes ahead. With no stored time, last is 0, so the test
                // passes and the removals change nothing.
                val editor = prefs.edit()
                editor.remove("ad_${wId}_count")
                editor.remove("ad_${wId}_last")
                editor.apply()
            } else if (count >= max) {
                // Inside the window, once count reaches wortiseMax (for example 3 of 3), the load
                // is refused, and Unity may be tried.
                onResult(false)
                return
            }
            val interstitial = InterstitialAd(activity, wId)
            interstitial.listener = object : InterstitialAd.Listener {
                override fun onInterstitialFailedToLoad(ad: InterstitialAd, error: AdError) {
                    onResult(false)
                }

                override fun onInterstitialLoaded(ad: InterstitialAd) {
                    // The loaded ad is cached for showAd and isAdAvailable, and a later load for
                    // the same unit replaces the entry.
                    provider.ads[wId] = ad
                    onResult(true)
                }
            }
            interstitial.loadAd()
            // Returning here skips the Unity-only path below, which runs only when the Wortise
            // provider is null.
            return
        }

        // Fallback to Unity
        if (uId.isNotEmpty()) {
            unity?.let { provider ->
                provider.loadAd(activity, uId, callback)
            }
        }
    }

    fun isAdAvailable(placement: Placement): Boolean {
        val adId = when (placement) {
            Placement.EDITOR -> ""
            Placement.PLAYER -> ""
            Placement.VIDEO -> "YOUR_WORTISE_AD_UNIT_ID"
        }
        // This is true only when a loaded interstitial is cached for the unit; it does not check
        // whether that ad is still available.
        return wortise?.ads?.containsKey(adId) == true
    }

    fun showAd(activity: Activity, placement: Placement, callback: (Boolean) -> Unit) {
        // With ads turned off, showAd and loadAndShowAd report true, while loadAd reports false.
        if (!AuthViewModel.showAds) { callback(true); return }
        var wId = ""; var uId = ""
        when (placement) {
            Placement.EDITOR -> {
                wId = ""
                uId = ""
            }
            Placement.PLAYER -> {
                wId = ""
                uId = ""
            }
            Placement.VIDEO -> {
                wId = "YOUR_WORTISE_AD_UNIT_ID"
                uId = ""
            }
        }
        if (wId.isEmpty()) { callback(false); return }

        wortise?.let { provider ->
            val onResult: (Boolean) -> Unit = { shown ->
                val unityProvider = unity
                if (!shown && uId.isNotEmpty() && unityProvider != null) {
                    unityProvider.showAd(activity, uId, callback)
                } else {
                    callback(shown)
                }
            }
            val ads = provider.ads
            if (!ads.containsKey(wId)) {
                onResult(false)
            } else {
                val interstitial = ads[wId]
                if (interstitial != null && interstitial.isAvailable) {
                    // The ad leaves the cache before it is shown, so the same interstitial is
                    // never shown twice, even if showing fails.
                    ads.remove(wId)
                    interstitial.listener = object : InterstitialAd.Listener {
                        override fun onInterstitialFailedToShow(ad: InterstitialAd, error: AdError) {
                            super.onInterstitialFailedToShow(ad, error)
                            onResult(false)
                        }

                        override fun onInterstitialImpression(ad: InterstitialAd) {
                            super.onInterstitialImpression(ad)
                            // Count the impression and start the time window on the first one
                            val prefs = provider.prefs
                            val count = prefs.getInt("ad_${wId}_count", 0) + 1
                            val last = prefs.getInt("ad_${wId}_last", 0)
                            val editor = prefs.edit()
                            editor.putInt("ad_${wId}_count", count)
                            // Only the first impression in a window sets the timestamp, so the
                            // window runs from that impression and not from the latest one.
                            if (last == 0) {
                                editor.putInt("ad_${wId}_last", (System.currentTimeMillis() / 1000).toInt())
                            }
                            editor.apply()
                            // Success is reported when the impression is recorded, not when the ad
                            // is dismissed.
                            onResult(true)
                        }
                    }
                    interstitial.showAd(activity)
                } else {
                    // An expired ad leaves the cache too, and the caller learns nothing was shown.
                    ads.remove(wId)
                    onResult(false)
                }
            }
            return
        }

        if (uId.isNotEmpty()) {
            unity?.let { provider ->
                provider.showAd(activity, uId, callback)
            }
        }
    }

    fun loadAndShowAd(activity: Activity, placement: Placement, callback: (Boolean) -> Unit) {
        if (!AuthViewModel.showAds) { callback(true); return }
        // A cached ad is shown directly. Otherwise the ad is loaded and then shown, and a failed
        // load reports false without trying to show anything.
        if (isAdAvailable(placement)) {
            showAd(activity, placement, callback)
        } else {
            loadAd(activity, placement) { success ->
                if (success) showAd(activity, placement) { showSuccess ->
                    callback.invoke(showSuccess)
                }
                else callback.invoke(false)
            }
        }
    }

}
