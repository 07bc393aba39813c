package live.playerpro.util.ads

// The "ad_config" remote value: at most wortiseMax impressions per unit within timeInterval minutes.
data class AdConfig(val wortiseMax: Int = 3, val timeInterval: Int = 30)
