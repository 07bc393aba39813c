package live.playerpro

import android.app.Application

import live.playerpro.data.remote.firebase.RemoteConfigDataSource
import live.playerpro.util.ads.AdsManager

class App : Application() {
    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AdsManager(RemoteConfigDataSource()).initAds(this)
    }
}
