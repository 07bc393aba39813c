// Stand-in for ExoPlayer's SlidingPercentile, of which the code uses the samples.
package com.google.android.exoplayer2.upstream;

public final class SlidingPercentile {
    public static final class Sample {
        public final float value;

        public Sample(float value) {
            this.value = value;
        }
    }
}
