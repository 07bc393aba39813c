package com.LantaRio;

public final class CustomToast$$ExternalSyntheticLambda4 {
    public final CustomToast.StyledToastView f$0;

    public CustomToast$$ExternalSyntheticLambda4(CustomToast.StyledToastView f$0) {
        this.f$0 = f$0;
    }
}
