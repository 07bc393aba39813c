/*
 * Runs at process start: after super.onCreate, it starts ads through an AdsManager that reads
 * Remote Config.
 */
package live.playerpro

import android.app.Application

import live.playerpro.data.remote.firebase.RemoteConfigDataSource
import live.playerpro.util.ads.AdsManager

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AdsManager(RemoteConfigDataSource()).initAds(this)
    }
}
