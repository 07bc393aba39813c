package com.LantaRio;

import android.content.Context;

public final class CustomToast$$ExternalSyntheticLambda0 {
    public final CustomToast.Style f$1;
    public final Context f$6;

    public CustomToast$$ExternalSyntheticLambda0(CustomToast.Style f$1, Context f$6) {
        this.f$1 = f$1;
        this.f$6 = f$6;
    }
}
