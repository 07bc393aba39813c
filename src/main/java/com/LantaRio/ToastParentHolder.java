/*
 * Holds one ViewGroup parent in a final field set at construction.
 */
package com.LantaRio;

import android.view.ViewGroup;

public final class ToastParentHolder {
    public final ViewGroup parent;

    public ToastParentHolder(ViewGroup parent) {
        this.parent = parent;
    }
}
