/*
 * Robolectric tests of the AdsManager singleton. Its load and show calls report through callbacks,
 * and the call helper captures what they report. The Wortise interstitial and Remote Config used
 * here answer before the call returns, so each result is ready at once. The impression cap is
 * checked through the "plpro" shared preferences, which hold a count and a window start for the ad
 * unit. The remote config comes from a temporary properties file named by a system property.
 */
package live.playerpro.util.ads

import android.app.Activity
import android.content.Context

import com.wortise.ads.interstitial.InterstitialAd

import java.io.File

import live.playerpro.util.ads.providers.WortiseAdProvider
import live.playerpro.viewmodel.AuthViewModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val ads = AdsManager.INSTANCE!!
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("plpro", Context.MODE_PRIVATE)
    private val count = "ad_YOUR_WORTISE_AD_UNIT_ID_count"
    private val last = "ad_YOUR_WORTISE_AD_UNIT_ID_last"

    /**
     * Runs a callback-style manager method and returns what it reported. Null means the callback
     * had not run by the time the method returned.
     */
    private fun call(job: (Activity, Placement, (Boolean) -> Unit) -> Unit, placement: Placement = Placement.VIDEO): Boolean? {
        var result: Boolean? = null
        job(activity, placement) { result = it }
        return result
    }

    private fun load(placement: Placement = Placement.VIDEO) = call(ads::loadAd, placement)

    private fun show() = call(ads::showAd)

    @Test
    fun initAdsTakesTheRemoteConfigAndDefaultsOnMalformedJson() {
        // Before any initAds call, the manager holds the default AdConfig.
        assertEquals(AdConfig(), ads.adConfig)
        val file = File.createTempFile("remote", ".properties")
        System.setProperty("remoteconfig.file", file.path)
        try {
            file.writeText("ad_config={\"wortiseMax\":5,\"timeInterval\":10}")
            ads.initAds(activity)
            assertEquals(AdConfig(5, 10), ads.wortise!!.adConfig)
            // Unparseable JSON makes the manager fall back to the default AdConfig instead of
            // keeping the earlier 5/10 one.
            file.writeText("ad_config={oops")
            ads.initAds(activity)
            assertEquals(AdConfig(), ads.adConfig)
        } finally {
            System.clearProperty("remoteconfig.file")
            file.delete()
        }
    }

    @Test
    fun loadAdLoadsAndCachesOnlyTheVideoUnit() {
        // Only the VIDEO placement has an ad unit to load, so the other placements report false.
        assertEquals(false, load(Placement.EDITOR))
        assertEquals(false, load(Placement.PLAYER))
        assertFalse(ads.isAdAvailable(Placement.VIDEO))
        assertEquals(true, load())
        assertTrue(ads.isAdAvailable(Placement.VIDEO))
    }

    @Test
    fun impressionsAreCountedAndCappedUntilTheWindowHasPassed() {
        assertEquals(true, load())
        assertEquals(true, show())
        assertFalse(ads.isAdAvailable(Placement.VIDEO))
        assertEquals(false, show())
        // Moving the stored window start back by 60 keeps it inside the window, so the count of 1
        // carries on instead of resetting.
        val start = prefs.getInt(last, 0) - 60
        prefs.edit().putInt(last, start).commit()
        repeat(2) {
            assertEquals(true, load())
            assertEquals(true, show())
        }
        // Three impressions fall in one window. Later impressions leave the stored start
        // unchanged, and a fourth load is refused at the cap.
        assertEquals(3, prefs.getInt(count, 0))
        assertEquals(start, prefs.getInt(last, 0))
        assertEquals(false, load())

        // Moving the start a further 30 * 60 back puts it past the window, so the next load
        // succeeds and both keys are cleared.
        prefs.edit().putInt(last, start - 30 * 60).commit()
        assertEquals(true, load())
        assertFalse(prefs.contains(count) || prefs.contains(last))
    }

    @Test
    fun aCachedAdThatIsNoLongerAvailableFailsAndLeavesTheCache() {
        // This ad was never loaded, so it is not available. Showing it fails, and the manager
        // drops it from its cache.
        ads.wortise!!.ads["YOUR_WORTISE_AD_UNIT_ID"] = InterstitialAd(activity, "YOUR_WORTISE_AD_UNIT_ID")
        assertEquals(false, show())
        assertFalse(ads.isAdAvailable(Placement.VIDEO))
    }

    @Test
    fun aMaximumOfMinusOneLoadsNothing() {
        // A maximum of -1 blocks every load, even before anything has been shown.
        ads.wortise = WortiseAdProvider(activity, AdConfig(wortiseMax = -1))
        assertEquals(false, load())
    }

    @Test
    fun withoutAdsLoadingFailsAndShowingCountsAsDone() {
        // showAds is a shared static, so finally restores it for the other tests.
        AuthViewModel.showAds = false
        try {
            assertEquals(false, load())
            assertEquals(true, show())
            assertEquals(true, call(ads::loadAndShowAd))
            assertFalse(ads.isAdAvailable(Placement.VIDEO))
        } finally {
            AuthViewModel.showAds = true
        }
    }

    @Test
    fun loadAndShowAdLoadsThenShows() {
        assertEquals(true, call(ads::loadAndShowAd))
        assertEquals(1, prefs.getInt(count, 0))
        assertFalse(ads.isAdAvailable(Placement.VIDEO))
    }
}
