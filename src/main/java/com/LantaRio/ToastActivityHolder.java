/*
 * Immutable pair of an activity and a styled toast view. ViewHelper returns each one back in the
 * tests.
 */
package com.LantaRio;

import android.app.Activity;

public final class ToastActivityHolder {
    public final Activity activity;
    public final CustomToast.StyledToastView view;

    public ToastActivityHolder(Activity activity, CustomToast.StyledToastView view) {
        this.activity = activity;
        this.view = view;
    }
}
