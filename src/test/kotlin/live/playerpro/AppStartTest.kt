/*
 * Robolectric creates the application before each test. This test requires the application to be
 * App and, since App.onCreate starts ads, requires AdsManager.INSTANCE to exist with both its
 * Wortise and Unity providers built. The !! throws if INSTANCE was never set, which fails the
 * test.
 */
package live.playerpro

import live.playerpro.util.ads.AdsManager

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startCreatesTheAppAndInitsAds() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val ads = AdsManager.INSTANCE!!
        assertNotNull(ads.wortise)
        assertNotNull(ads.unity)
    }
}
