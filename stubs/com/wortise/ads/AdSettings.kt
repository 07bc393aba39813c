// Stand-in for the Wortise ads SDK's settings (an ad service, not rebuilt); it keeps no setting.
package com.wortise.ads

object AdSettings {
    fun setTestEnabled(enabled: Boolean) {
    }
}
