// Stand-in for the Unity SCAR adapter (v2100): the loaded ads by placement.
package com.unity3d.scar.adapter.v2100;

import java.util.concurrent.ConcurrentHashMap;

public final class ScarAdapter {
    public final ConcurrentHashMap<String, Object> _loadedAds = new ConcurrentHashMap<>();
}
