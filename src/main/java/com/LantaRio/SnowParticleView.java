package com.LantaRio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class SnowParticleView extends View {
    public SnowParticleView(Context context) {
        super(context);
    }

    // The update step of the view's animator: every frame redraws the view.
    public static void onAnimationUpdate(SnowParticleView view, ValueAnimator animator) {
        view.invalidate();
    }
}
