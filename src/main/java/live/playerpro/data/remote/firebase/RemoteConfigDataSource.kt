/*
 * Reads one string value by key from the shared Remote Config instance.
 */
package live.playerpro.data.remote.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigDataSource {
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)
}
