// Stand-in for ExoPlayer's comparator that orders SlidingPercentile samples by value.
package com.google.android.exoplayer2.upstream;

import java.util.Comparator;

public final class SlidingPercentile$$ExternalSyntheticLambda0 implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return Float.compare(((SlidingPercentile.Sample) a).value, ((SlidingPercentile.Sample) b).value);
    }
}
