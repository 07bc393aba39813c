/*
 * Shows a short toast whose view is built in code: a bold title line over a message line, both in
 * one style's text colour on that style's background colour. Style pairs the two colours for each
 * of its 26 constants. random() picks one style with equal odds, wraps the title and message in a
 * StyledToastView and shows it. ShimmerTextView is the title's class and adds nothing to TextView.
 */
package com.LantaRio;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/** Toasts built in code, each in one of the styles below. */
public class CustomToast {

    /**
     * The first int of each constant is the background and the second is the text colour, both as
     * 0xAARRGGBB. Every alpha byte here is FF, so all colours are opaque. random() indexes
     * values(), so declaration order fixes each constant's index.
     */
    public enum Style {
        DEFAULT(0xFF424242, 0xFFFFFFFF), SUCCESS(0xFF2E7D32, 0xFFFFFFFF), NEUTRAL(0xFF9E9E9E, 0xFF000000),
        MATRIX(0xFF000000, 0xFF00FF41), BLUEPRINT(0xFF0D47A1, 0xFFFFFFFF), GLASSMORPHISM(0xFFE3F2FD, 0xFF0D1B2A),
        GAMING(0xFF6A1B9A, 0xFF00E5FF), FIRE(0xFFD84315, 0xFFFFF176), SHADOW(0xFF212121, 0xFFBDBDBD),
        OUTRUN(0xFF311B92, 0xFFFF4081), TOXIC(0xFF76FF03, 0xFF1B1B1B), CORAL(0xFFFF7F50, 0xFF1A1A1A),
        GALAXY(0xFF1A237E, 0xFFE1BEE7), STEEL(0xFF607D8B, 0xFFFFFFFF), METEOR(0xFF3E2723, 0xFFFFAB40),
        GOLD(0xFFFFD700, 0xFF3E2723), ZOMBIE(0xFF558B2F, 0xFFF1F8E9), REAPER(0xFF0A0A0A, 0xFFE53935),
        CHROME(0xFFCFD8DC, 0xFF263238), PLATINUM(0xFFE5E4E2, 0xFF37474F), CARBON(0xFF333333, 0xFF80DEEA),
        COPPER(0xFFB87333, 0xFF000000), PEACH(0xFFFFDAB9, 0xFF4E342E), LAVENDER(0xFFE6E6FA, 0xFF4A148C),
        SYNTHWAVE(0xFFFF00FF, 0xFF000000), BLACKHOLE(0xFF050510, 0xFFFFC107);

        public final int background;
        public final int text;

        Style(int background, int text) {
            this.background = background;
            this.text = text;
        }
    }

    public enum Position { CENTER, BOTTOM }

    /** The title line of a toast. */
    public static class ShimmerTextView extends TextView {
        public ShimmerTextView(Context context) {
            super(context);
        }
    }

    /** A toast's view: its title above its message, in its style's colours. */
    public static class StyledToastView extends LinearLayout {
        /**
         * All three fields are final and set in the constructor, so tests can read the chosen
         * style and the two lines back.
         */
        public final Style style;
        public final TextView title;
        public final TextView message;

        public StyledToastView(Context context, Style style, String title, String message) {
            super(context);
            this.style = style;
            setOrientation(VERTICAL);
            // Padding is in pixels, not dp: 32 on the left and right, 24 on the top and bottom.
            setPadding(32, 24, 32, 24);
            setBackgroundColor(style.background);
            this.title = new ShimmerTextView(context);
            this.title.setTypeface(Typeface.DEFAULT_BOLD);
            this.message = new TextView(context);
            // The title is added first, so the vertical orientation puts it above the message.
            // Both lines get the style's text colour.
            for (TextView line : new TextView[]{this.title, this.message}) {
                line.setTextColor(style.text);
                addView(line);
            }
            this.title.setText(title);
            this.message.setText(message);
        }
    }

    /**
     * A new Random is made on each call, and nextInt(26) returns 0 to 25. For example, 6 selects
     * GAMING, and 0 selects DEFAULT.
     */
    public static void random(Context context, String title, String message) {
        Style[] styles = Style.values();
        Toast toast = new Toast(context);
        toast.setView(new StyledToastView(context, styles[new Random().nextInt(styles.length)], title, message));
        // A custom-view toast with LENGTH_SHORT stays up for the system's short duration.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
