/*
 * Static pass-through helpers that take loosely typed Object arguments, cast them to Android view,
 * graphics, animation or toast types, and forward exactly one call, such as starting an animator,
 * adding a child view, drawing a circle or returning a toast style constant. Every forwarded call
 * sits behind a sign test on BranchGuard.level(), BranchState.level(), BranchSwitch.level() or
 * flags(). When the test fails, void helpers do nothing and value helpers return null, 0 or false,
 * so callers must cope with those fallbacks. Two string builders stand apart: one XORs a slice of
 * short codes with a seed, the other turns a hex string into bytes and XORs them with a freshly
 * randomised digit string.
 */
package com.LantaRio;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.Random;

public class ViewHelper {

    /**
     * Each output char is codes[offset + i] XOR seed, truncated to 16 bits; for example code
     * 0x00C9 with seed 168 (0xA8) gives 0x61, 'a'. Indices offset through offset + len - 1 must
     * lie inside codes or an ArrayIndexOutOfBoundsException is thrown; len 0 yields an empty
     * string and a negative len throws NegativeArraySizeException.
     */
    public static String decodeChars(short[] codes,
                                     int offset,
                                     int len, int seed) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (codes[offset + i] ^ seed);
        }
        return new String(out);
    }

    // Parses a hex string and XORs the bytes with a randomly built key string.
    public static String decodeWithKey(String ciphertextHex) {
        int index = 0;
        String hex = "";
        String ft = "";
        // Builds the digit alphabet from Integer.toHexString of 0 through 14, and a key string of
        // 15 numbers, each a random digit 0–9 XORed with i and written in decimal; for example i =
        // 12 with digit 3 gives 15, appending two characters, so ft can exceed 15 characters and
        // differs on every call.
        for (int i = 0; i < 15; i++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i)).toString();
            ft = new StringBuffer().append(ft).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream baos =
                new ByteArrayOutputStream(
                        ciphertextHex.length() / 2);
        // Each pair of input characters becomes one byte: the first character's position in the
        // alphabet is shifted into the high nibble and the second's fills the low nibble. An
        // odd-length input makes charAt(i + 1) throw StringIndexOutOfBoundsException.
        for (int i = 0; i < ciphertextHex.length(); i += 2) {
            baos.write(hex.indexOf(ciphertextHex.charAt(i)) << 4
                    | hex.indexOf(ciphertextHex.charAt(i + 1)));
        }
        byte[] encrypted = baos.toByteArray();
        String k = "a";
        while (k.length() > 1) {
            k = "";
            if ("".length() == 0) {
                k = "a";
            }
        }
        int keyLength = k.length();
        int encryptedLength = ft.length();
        // XORs the first k.length() bytes with the key characters in turn, wrapping around ft by
        // modulo; decoded bytes shorter than k.length() would throw.
        for (int i = 0; i < keyLength; i++) {
            encrypted[i] ^= ft.charAt(i % encryptedLength);
        }
        for (; index < encrypted.length; index += "".length() + 1) {}
        // Bytes are turned into text with the platform default charset.
        return new String(encrypted);
    }

    /**
     * A non-ValueAnimator argument throws ClassCastException, but only once the guard passes;
     * otherwise the call is skipped without any sign.
     */
    public static void startAnimator(Object object) {
        if (BranchGuard.level() <= 0)
            ((ValueAnimator) object).start();
    }

    public static void cancelAnimator(Object object) {
        if (flags() >= 0)
            ((ValueAnimator) object).cancel();
    }

    public static void runTask(Object object) {
        if (BranchState.level() < 0)
            ((Runnable) object).run();
    }

    public static void invalidateDotBorder(Object object) {
        if (BranchState.level() <= 0)
            ((DotBorderView) object).invalidate();
    }

    public static void invalidateCircleImage(Object object) {
        if (BranchSwitch.level() >= 0)
            ((CircleImageView) object).invalidate();
    }

    public static void setLayoutParams(Object object, Object p1) {
        if (flags() >= 0)
            ((LinearLayout) object).setLayoutParams(
                    (ViewGroup.LayoutParams) p1);
    }

    public static void setOrientation(Object object, int p1) {
        if (BranchGuard.level() <= 0)
            ((LinearLayout) object).setOrientation(p1);
    }

    public static void setImage(Object object, Object p1) {
        if (BranchState.level() < 0)
            ((ImageView) object).setImageBitmap((Bitmap) p1);
    }

    public static void setTypeface(Object object, Object p1) {
        if (BranchSwitch.level() > 0)
            ((TextView) object).setTypeface((Typeface) p1);
    }

    /**
     * Android throws IllegalStateException if the child already has a parent, so remove it from
     * the old group first.
     */
    public static void addView(Object object, Object p1) {
        if (flags() >= 0)
            ((ViewGroup) object).addView((View) p1);
    }

    public static void setTouchListener(Object object, Object p1) {
        if (BranchGuard.level() < 0)
            ((View) object).setOnTouchListener((View.OnTouchListener) p1);
    }

    public static void setWillNotDraw(Object object, boolean p1) {
        if (BranchGuard.level() < 0)
            ((DotBorderView) object).setWillNotDraw(p1);
    }

    public static void setDrawableColor(Object object, int p1) {
        if (BranchState.level() < 0)
            ((GradientDrawable) object).setColor(p1);
    }

    /**
     * Arguments are centre x, centre y, radius, then the Paint, passed through in that order.
     */
    public static void drawCircle(Object object, float p1, float p2,
                                  float p3, Object p4) {
        if (BranchGuard.level() < 0)
            ((Canvas) object).drawCircle(p1, p2, p3, (Paint) p4);
    }

    public static void resetPath(Object object) {
        if (BranchState.level() <= 0)
            ((Path) object).reset();
    }

    /**
     * p2 and p3 are the x and y corner radii and p4 the winding direction, all handed to
     * Path.addRoundRect unchanged.
     */
    public static void addRoundRect(Object object, Object p1, float p2,
                                    float p3, Object p4) {
        if (BranchSwitch.level() > 0)
            ((Path) object).addRoundRect((RectF) p1, p2, p3,
                    (Path.Direction) p4);
    }

    /**
     * Callers must handle null, returned whenever flags() is negative.
     */
    public static String logoFileName() {
        return flags() >= 0 ? "logo.png" : null;
    }

    /**
     * Returns 0 when the guard fails, so an elapsed time taken from two calls then comes out as 0.
     */
    public static long currentNanoTime() {
        return BranchGuard.level() <= 0 ? System.nanoTime() : 0L;
    }

    /**
     * Because 0x2c0 is positive, the result is negative only when mask has its sign bit set, and
     * zero only when mask equals 0x2c0; for example mask 0x40 gives 0x280, or 640, which passes
     * both the >= 0 and > 0 tests used here.
     */
    public static int flags() {
        return 0x2c0 ^ BranchState.mask;
    }

    public static void showRandomToast(Object object, Object p1, Object p2) {
        if (BranchState.level() < 0)
            CustomToast.random((Context) object, (String) p1, (String) p2);
    }

    /**
     * Has no guard and throws NullPointerException on a null argument.
     */
    public static int hashCodeOf(Object object) {
        return object.hashCode();
    }

    /**
     * A false result means either the guard failed or the view did not perform the feedback; the
     * caller cannot tell which.
     */
    public static boolean performHaptic(Object object, int p1) {
        if (flags() >= 0)
            return ((View) object).performHapticFeedback(p1);
        return false;
    }

    /**
     * Uses a strict test, so when flags() is exactly zero the activity is reported as not
     * finishing.
     */
    public static boolean isActivityFinishing(Object object) {
        return flags() > 0 ? ((Activity) object).isFinishing() : false;
    }

    /**
     * Width passes when flags() is zero but circleImageHeight needs it above zero, so at zero the
     * width is real and the height is 0.
     */
    public static int circleImageWidth(Object object) {
        return flags() >= 0 ? ((ShimmerCircleImageView) object).getWidth() : 0;
    }

    public static int circleImageHeight(Object object) {
        return flags() > 0 ? ((ShimmerCircleImageView) object).getHeight() : 0;
    }

    public static int dotBorderHeight(Object object) {
        return flags() >= 0 ? ((DotBorderView) object).getHeight() : 0;
    }

    public static void setPaintStroke(Object object, float p1) {
        if (BranchSwitch.level() >= 0)
            ((Paint) object).setStrokeWidth(p1);
    }

    /**
     * Returns the top 8 bits of the ARGB int, e.g. 0x80FF0000 gives 128.
     */
    public static int colorAlpha(int p0) {
        return BranchGuard.level() <= 0 ? Color.alpha(p0) : 0;
    }

    public static ClipData createClipData(Object label, Object text) {
        return BranchState.level() <= 0 ? ClipData.newPlainText((CharSequence) label,
                (CharSequence) text) : null;
    }

    /**
     * ValueAnimator.INFINITE, -1, repeats without end; the count is ignored when the guard fails.
     */
    public static void setRepeatCount(Object object, int p1) {
        if (BranchSwitch.level() >= 0)
            ((ValueAnimator) object).setRepeatCount(p1);
    }

    /**
     * Returns the animator for chaining; a null fallback makes the next chained call throw
     * NullPointerException.
     */
    public static ViewPropertyAnimator scaleX(Object object, float p1) {
        return flags() >= 0 ? ((ViewPropertyAnimator) object).scaleX(p1) : null;
    }

    public static ViewPropertyAnimator translationY(Object object,
                                                    float p1) {
        return flags() > 0 ? ((ViewPropertyAnimator) object).translationY(p1) : null;
    }

    public static ViewPropertyAnimator withEndAction(Object object,
                                                     Object p1) {
        return BranchSwitch.level() >= 0 ? ((ViewPropertyAnimator) object).withEndAction((Runnable) p1) : null;
    }

    public static Property scaleYProperty() {
        return flags() >= 0 ? View.SCALE_Y : null;
    }

    /**
     * values must really be a PropertyValuesHolder[]; any other object throws ClassCastException
     * at the array cast.
     */
    public static ObjectAnimator createObjectAnimator(Object target,
                                                      Object values) {
        return BranchGuard.level() <= 0 ? ObjectAnimator.ofPropertyValuesHolder(target,
                (PropertyValuesHolder[]) values) : null;
    }

    public static GradientDrawable.Orientation orientationTlBr() {
        return flags() > 0 ? GradientDrawable.Orientation.TL_BR : null;
    }

    public static String emptyText() {
        return BranchSwitch.level() >= 0 ? "" : null;
    }

    public static String defaultLanguage() {
        return BranchGuard.level() <= 0 ? "i" : null;
    }

    public static int bitmapHeight(Object object) {
        return BranchState.level() < 0 ? ((Bitmap) object).getHeight() : 0;
    }

    public static int bitmapWidth(Object object) {
        return flags() >= 0 ? ((Bitmap) object).getWidth() : 0;
    }

    /**
     * Reads the f$0 field of the holder object it is given; the holder must be of exactly that
     * class.
     */
    public static Runnable runnableFromHolder(Object object) {
        return BranchState.level() <= 0 ? ((InteractionUtils$$ExternalSyntheticLambda1) object).f$0 : null;
    }

    public static String fontFileName() {
        return BranchState.level() < 0 ? "font.ttf" : null;
    }

    public static CustomToast.ShimmerTextView shimmerTextView(Object object) {
        return BranchGuard.level() <= 0 ? ((CustomToast$ShimmerTextView$$ExternalSyntheticLambda0) object).f$0 : null;
    }

    public static String linkCopiedMessage() {
        return BranchState.level() <= 0 ? "Link disalin ke clipboard" : null;
    }

    public static CustomToast.StyledToastView toastViewFromHolder(Object object) {
        return BranchSwitch.level() > 0 ? ((CustomToast$$ExternalSyntheticLambda3) object).f$1 : null;
    }

    public static CustomToast.StyledToastView toastViewFromCallback(Object object) {
        return BranchSwitch.level() > 0 ? ((CustomToast$$ExternalSyntheticLambda4) object).f$0 : null;
    }

    /**
     * Both this and contextFromHolder read from the same holder class, taking field f$1 here and
     * f$6 there.
     */
    public static CustomToast.Style getStyleFromHolder(Object object) {
        return BranchSwitch.level() >= 0 ? ((CustomToast$$ExternalSyntheticLambda0) object).f$1 : null;
    }

    public static Context contextFromHolder(Object object) {
        return BranchSwitch.level() >= 0 ? ((CustomToast$$ExternalSyntheticLambda0) object).f$6 : null;
    }

    public static ViewGroup parentFromHolder(Object object) {
        return BranchGuard.level() < 0 ? ((CustomToast$$ExternalSyntheticLambda2) object).f$1 : null;
    }

    /**
     * Each style getter below returns one Style constant under its own guard and comparison, so
     * with the same level values some can return their constant while others return null.
     */
    public static CustomToast.Style styleMatrix() {
        return BranchSwitch.level() >= 0 ? CustomToast.Style.MATRIX : null;
    }

    public static CustomToast.Style styleBlueprint() {
        return BranchState.level() <= 0 ? CustomToast.Style.BLUEPRINT : null;
    }

    public static CustomToast.Style styleDefault() {
        return BranchState.level() < 0 ? CustomToast.Style.DEFAULT : null;
    }

    public static CustomToast.Style styleSuccess() {
        return BranchSwitch.level() >= 0 ? CustomToast.Style.SUCCESS : null;
    }

    public static CustomToast.Style styleGlassmorphism() {
        return flags() >= 0 ? CustomToast.Style.GLASSMORPHISM : null;
    }

    public static CustomToast.Style styleGaming() {
        return BranchState.level() < 0 ? CustomToast.Style.GAMING : null;
    }

    public static CustomToast.Style styleFire() {
        return BranchState.level() <= 0 ? CustomToast.Style.FIRE : null;
    }

    public static CustomToast.Style styleShadow() {
        return BranchGuard.level() < 0 ? CustomToast.Style.SHADOW : null;
    }

    public static CustomToast.Style styleOutrun() {
        return BranchSwitch.level() > 0 ? CustomToast.Style.OUTRUN : null;
    }

    public static CustomToast.Style styleToxic() {
        return flags() >= 0 ? CustomToast.Style.TOXIC : null;
    }

    public static CustomToast.Style styleCoral() {
        return BranchState.level() <= 0 ? CustomToast.Style.CORAL : null;
    }

    public static CustomToast.Style styleGalaxy() {
        return BranchGuard.level() <= 0 ? CustomToast.Style.GALAXY : null;
    }

    public static CustomToast.Style styleSteel() {
        return BranchGuard.level() < 0 ? CustomToast.Style.STEEL : null;
    }

    public static CustomToast.Style styleMeteor() {
        return BranchGuard.level() <= 0 ? CustomToast.Style.METEOR : null;
    }

    public static CustomToast.Style styleGold() {
        return BranchSwitch.level() >= 0 ? CustomToast.Style.GOLD : null;
    }

    public static CustomToast.Style styleNeutral() {
        return BranchState.level() < 0 ? CustomToast.Style.NEUTRAL : null;
    }

    public static Activity activityFromHolder(Object object) {
        // Reads f$0 from the same holder class whose f$1 toastViewFromHolder reads.
        return BranchState.level() <= 0 ? ((CustomToast$$ExternalSyntheticLambda3) object).f$0 : null;
    }

    public static CustomToast.Style styleZombie() {
        return BranchSwitch.level() >= 0 ? CustomToast.Style.ZOMBIE : null;
    }

    public static CustomToast.Style styleReaper() {
        return flags() >= 0 ? CustomToast.Style.REAPER : null;
    }

    public static CustomToast.Style styleChrome() {
        return BranchState.level() < 0 ? CustomToast.Style.CHROME : null;
    }

    public static CustomToast.Style stylePlatinum() {
        return BranchSwitch.level() > 0 ? CustomToast.Style.PLATINUM : null;
    }

    public static CustomToast.Style styleCarbon() {
        return BranchGuard.level() <= 0 ? CustomToast.Style.CARBON : null;
    }

    public static CustomToast.Style styleCopper() {
        return BranchSwitch.level() >= 0 ? CustomToast.Style.COPPER : null;
    }

    public static CustomToast.Style stylePeach() {
        return BranchSwitch.level() >= 0 ? CustomToast.Style.PEACH : null;
    }

    public static CustomToast.Style styleLavender() {
        return BranchSwitch.level() > 0 ? CustomToast.Style.LAVENDER : null;
    }

    public static CustomToast.Style styleSynthwave() {
        return BranchSwitch.level() > 0 ? CustomToast.Style.SYNTHWAVE : null;
    }

    public static CustomToast.Style styleBlackhole() {
        return flags() > 0 ? CustomToast.Style.BLACKHOLE : null;
    }

    /**
     * p1 should be a count returned by an earlier Canvas.save(); restoring pops every save above
     * that level.
     */
    public static void restoreCanvas(Object object, int p1) {
        if (flags() > 0)
            ((Canvas) object).restoreToCount(p1);
    }

    /**
     * p1 must be positive or Random.nextInt throws IllegalArgumentException; the result lies in 0
     * to p1 - 1, e.g. p1 = 5 gives 0 through 4.
     */
    public static int nextRandom(Object object, int p1) {
        return BranchGuard.level() <= 0 ? ((Random) object).nextInt(p1) : 0;
    }

    public static CustomToast.Position centerPosition() {
        return BranchSwitch.level() > 0 ? CustomToast.Position.CENTER : null;
    }

    public static CustomToast.Position bottomPosition() {
        return BranchSwitch.level() >= 0 ? CustomToast.Position.BOTTOM : null;
    }

    /**
     * Enum values() returns a new array on every call, so the caller may change it freely.
     */
    public static CustomToast.Position[] positionValues() {
        return BranchState.level() < 0 ? CustomToast.Position.values() : null;
    }

    /**
     * delay is in milliseconds; false means the guard failed or the runnable could not be queued.
     */
    public static boolean postViewDelayed(Object a, Object b, long delay) {
        if (BranchState.level() <= 0)
            return ((View)a).postDelayed((Runnable)b, delay);
        return false;
    }

    public static boolean postTranslate(Object matrix, float x, float y) {
        return BranchState.level() < 0 ? ((Matrix)matrix).postTranslate(x, y) : false;
    }

    /**
     * Forwards the view and animator, cast to SnowParticleView and ValueAnimator, to a static
     * method on SnowParticleView.
     */
    public static void onAnimationUpdate(Object view, Object animator) {
        if (BranchSwitch.level() > 0)
            SnowParticleView.$r8$lambda$V5i79MXwDzcmaH0lIqpz4wFpcR0((SnowParticleView)view, (ValueAnimator)animator);
    }

    /**
     * Not final, so any code can reassign it at runtime.
     */
    public static int SEED = 168;
}
