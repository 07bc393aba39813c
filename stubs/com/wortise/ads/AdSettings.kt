// Stand-in for the Wortise ads SDK's settings (an ad service, not rebuilt).
package com.wortise.ads

object AdSettings {
    private var testEnabled = false

    fun setTestEnabled(enabled: Boolean) {
        testEnabled = enabled
    }
}
