// Stand-in for the Unity SCAR adapter's ad metadata: the placement an ad is loaded for.
package com.unity3d.scar.adapter.common.scarads;

public final class ScarAdMetadata {
    public final String _placementId;

    public ScarAdMetadata(String placementId) {
        _placementId = placementId;
    }
}
