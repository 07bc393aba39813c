/*
 * A plain View, not an ImageView, with only a context constructor.
 */
package com.LantaRio;

import android.content.Context;
import android.view.View;

public class ShimmerCircleImageView extends View {
    public ShimmerCircleImageView(Context context) {
        super(context);
    }
}
