// Stand-in for the Unity SCAR adapter's (v2100) rewarded-ad listener.
package com.unity3d.scar.adapter.v2100.scarads;

import com.unity3d.scar.adapter.common.scarads.ScarRewardedAdListenerWrapper;

public final class ScarRewardedAdListener {
    public final ScarRewardedAdListenerWrapper _adListenerWrapper;

    public ScarRewardedAdListener(ScarRewardedAdListenerWrapper adListenerWrapper) {
        _adListenerWrapper = adListenerWrapper;
    }
}
