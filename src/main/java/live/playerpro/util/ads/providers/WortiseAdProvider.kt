/*
 * Keeps the ad settings, the app-private preferences file plpro, and interstitials keyed by
 * string.
 */
package live.playerpro.util.ads.providers

import android.content.Context

import com.wortise.ads.interstitial.InterstitialAd

import live.playerpro.util.ads.AdConfig

class WortiseAdProvider(context: Context, val adConfig: AdConfig) {
    val prefs = context.getSharedPreferences("plpro", Context.MODE_PRIVATE)
    val ads = HashMap<String, InterstitialAd>()
}
