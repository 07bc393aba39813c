// Stand-in for the Wortise ads SDK's entry point (an ad service, not rebuilt): it only remembers that it was initialized.
package com.wortise.ads

import android.content.Context

object WortiseSdk {
    var isInitialized = false
        private set

    fun initialize(context: Context, assetKey: String, listener: (() -> Unit)? = null) {
        isInitialized = true
        listener?.invoke()
    }
}
