package com.LantaRio;

import android.view.ViewGroup;

public final class CustomToast$$ExternalSyntheticLambda2 {
    public final ViewGroup f$1;

    public CustomToast$$ExternalSyntheticLambda2(ViewGroup f$1) {
        this.f$1 = f$1;
    }
}
