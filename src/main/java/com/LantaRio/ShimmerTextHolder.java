/*
 * Holds one ShimmerTextView in a final field set at construction.
 */
package com.LantaRio;

public final class ShimmerTextHolder {
    public final CustomToast.ShimmerTextView view;

    public ShimmerTextHolder(CustomToast.ShimmerTextView view) {
        this.view = view;
    }
}
