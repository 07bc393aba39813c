/*
 * An ImageView that adds nothing beyond the single-context constructor.
 */
package com.LantaRio;

import android.content.Context;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public CircleImageView(Context context) {
        super(context);
    }
}
