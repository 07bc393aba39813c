// Stand-in for the Unity SCAR adapter's (v2300) rewarded-ad listener.
package com.unity3d.scar.adapter.v2300.scarads;

import com.unity3d.scar.adapter.common.scarads.ScarRewardedAdListenerWrapper;

public final class ScarRewardedAdListener {
    public final ScarRewardedAdListenerWrapper _adListenerWrapper;

    public ScarRewardedAdListener(ScarRewardedAdListenerWrapper adListenerWrapper) {
        _adListenerWrapper = adListenerWrapper;
    }
}
