/*
 * Holds one styled toast view in a final field set at construction.
 */
package com.LantaRio;

public final class ToastViewCallback {
    public final CustomToast.StyledToastView view;

    public ToastViewCallback(CustomToast.StyledToastView view) {
        this.view = view;
    }
}
