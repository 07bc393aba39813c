// Stand-in for the Unity Ads SDK's show listener (an ad service, not rebuilt).
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowComplete(String placementId);

    void onUnityAdsShowFailure(String placementId, String message);
}
