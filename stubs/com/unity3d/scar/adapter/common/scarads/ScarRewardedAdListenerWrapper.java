// Stand-in for the Unity SCAR adapter's wrapper of an ad's show listener: it records an earned reward.
package com.unity3d.scar.adapter.common.scarads;

public final class ScarRewardedAdListenerWrapper {
    public boolean rewarded;

    public void onUserEarnedReward() {
        rewarded = true;
    }
}
