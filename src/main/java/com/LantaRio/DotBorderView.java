/*
 * A plain View that adds nothing beyond the single-context constructor.
 */
package com.LantaRio;

import android.content.Context;
import android.view.View;

public class DotBorderView extends View {
    public DotBorderView(Context context) {
        super(context);
    }
}
