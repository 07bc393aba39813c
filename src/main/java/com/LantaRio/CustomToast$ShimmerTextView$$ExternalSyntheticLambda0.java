package com.LantaRio;

public final class CustomToast$ShimmerTextView$$ExternalSyntheticLambda0 {
    public final CustomToast.ShimmerTextView f$0;

    public CustomToast$ShimmerTextView$$ExternalSyntheticLambda0(CustomToast.ShimmerTextView f$0) {
        this.f$0 = f$0;
    }
}
