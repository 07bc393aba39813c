/*
 * Immutable pair of a toast style and a context. ViewHelper's getters return each one unchanged.
 */
package com.LantaRio;

import android.content.Context;

public final class ToastStyleHolder {
    public final CustomToast.Style style;
    public final Context context;

    public ToastStyleHolder(CustomToast.Style style, Context context) {
        this.style = style;
        this.context = context;
    }
}
