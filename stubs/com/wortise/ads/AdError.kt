// Stand-in for the Wortise ads SDK's error codes (an ad service, not rebuilt).
package com.wortise.ads

enum class AdError { NO_FILL, NOT_AVAILABLE }
