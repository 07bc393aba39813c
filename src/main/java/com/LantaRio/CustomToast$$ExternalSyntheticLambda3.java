package com.LantaRio;

import android.app.Activity;

public final class CustomToast$$ExternalSyntheticLambda3 {
    public final Activity f$0;
    public final CustomToast.StyledToastView f$1;

    public CustomToast$$ExternalSyntheticLambda3(Activity f$0, CustomToast.StyledToastView f$1) {
        this.f$0 = f$0;
        this.f$1 = f$1;
    }
}
