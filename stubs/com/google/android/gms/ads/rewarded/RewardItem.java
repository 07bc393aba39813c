// Stand-in for the Google Mobile Ads reward; the code reads nothing of it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
