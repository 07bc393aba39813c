// Stand-in for the Unity Ads SDK (an ad service, not rebuilt): it loads once initialized, and a loaded ad is shown once.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    public static void initialize(Context context, String gameId) {
        initialized = true;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (!initialized) {
            listener.onUnityAdsFailedToLoad(placementId, "not initialized");
            return;
        }
        loaded.add(placementId);
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (loaded.remove(placementId)) {
            listener.onUnityAdsShowComplete(placementId);
        } else {
            listener.onUnityAdsShowFailure(placementId, "not ready");
        }
    }
}
