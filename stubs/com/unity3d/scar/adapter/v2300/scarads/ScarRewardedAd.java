// Stand-in for the Unity SCAR adapter's (v2300) rewarded ad.
package com.unity3d.scar.adapter.v2300.scarads;

public final class ScarRewardedAd {
}
