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
        String key = "";
        // Builds the digit alphabet from Integer.toHexString of 0 through 14, and a key string of
        // 15 numbers, each a random digit 0–9 XORed with i and written in decimal; for example i =
        // 12 with digit 3 gives 15, appending two characters, so key can exceed 15 characters and
        // differs on every call.
        for (int i = 0; i < 15; i++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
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
        int count = k.length();
        int keyLength = key.length();
        // XORs the first k.length() bytes with the key characters in turn, wrapping around key by
        // modulo; decoded bytes shorter than k.length() would throw.
        for (int i = 0; i < count; i++) {
            encrypted[i] ^= key.charAt(i % keyLength);
        }
        for (; index < encrypted.length; index += "".length() + 1) {}
        // Bytes are turned into text with the platform default charset.
        return new String(encrypted);
    }

    /**
     * A non-ValueAnimator argument throws ClassCastException, but only once the guard passes;
     * otherwise the call is skipped without any sign.
     */
    public static void startAnimator(Object animator) {
        if (BranchGuard.level() <= 0)
            ((ValueAnimator) animator).start();
    }

    public static void cancelAnimator(Object animator) {
        if (flags() >= 0)
            ((ValueAnimator) animator).cancel();
    }

    public static void runTask(Object task) {
        if (BranchState.level() < 0)
            ((Runnable) task).run();
    }

    public static void invalidateDotBorder(Object view) {
        if (BranchState.level() <= 0)
            ((DotBorderView) view).invalidate();
    }

    public static void invalidateCircleImage(Object view) {
        if (BranchSwitch.level() >= 0)
            ((CircleImageView) view).invalidate();
    }

    public static void setLayoutParams(Object layout, Object params) {
        if (flags() >= 0)
            ((LinearLayout) layout).setLayoutParams(
                    (ViewGroup.LayoutParams) params);
    }

    public static void setOrientation(Object layout, int orientation) {
        if (BranchGuard.level() <= 0)
            ((LinearLayout) layout).setOrientation(orientation);
    }

    public static void setImage(Object imageView, Object bitmap) {
        if (BranchState.level() < 0)
            ((ImageView) imageView).setImageBitmap((Bitmap) bitmap);
    }

    public static void setTypeface(Object textView, Object typeface) {
        if (BranchSwitch.level() > 0)
            ((TextView) textView).setTypeface((Typeface) typeface);
    }

    /**
     * Android throws IllegalStateException if the child already has a parent, so remove it from
     * the old group first.
     */
    public static void addView(Object parent, Object child) {
        if (flags() >= 0)
            ((ViewGroup) parent).addView((View) child);
    }

    public static void setTouchListener(Object view, Object listener) {
        if (BranchGuard.level() < 0)
            ((View) view).setOnTouchListener((View.OnTouchListener) listener);
    }

    public static void setWillNotDraw(Object view, boolean willNotDraw) {
        if (BranchGuard.level() < 0)
            ((DotBorderView) view).setWillNotDraw(willNotDraw);
    }

    public static void setDrawableColor(Object drawable, int color) {
        if (BranchState.level() < 0)
            ((GradientDrawable) drawable).setColor(color);
    }

    /**
     * Arguments are centre x, centre y, radius, then the Paint, passed through in that order.
     */
    public static void drawCircle(Object canvas, float cx, float cy,
                                  float radius, Object paint) {
        if (BranchGuard.level() < 0)
            ((Canvas) canvas).drawCircle(cx, cy, radius, (Paint) paint);
    }

    public static void resetPath(Object path) {
        if (BranchState.level() <= 0)
            ((Path) path).reset();
    }

    /**
     * rx and ry are the x and y corner radii and direction the winding direction, all handed to
     * Path.addRoundRect unchanged.
     */
    public static void addRoundRect(Object path, Object rect, float rx,
                                    float ry, Object direction) {
        if (BranchSwitch.level() > 0)
            ((Path) path).addRoundRect((RectF) rect, rx, ry,
                    (Path.Direction) direction);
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

    public static void showRandomToast(Object context, Object title, Object message) {
        if (BranchState.level() < 0)
            CustomToast.random((Context) context, (String) title, (String) message);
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
    public static boolean performHaptic(Object view, int feedbackConstant) {
        if (flags() >= 0)
            return ((View) view).performHapticFeedback(feedbackConstant);
        return false;
    }

    /**
     * Uses a strict test, so when flags() is exactly zero the activity is reported as not
     * finishing.
     */
    public static boolean isActivityFinishing(Object activity) {
        return flags() > 0 ? ((Activity) activity).isFinishing() : false;
    }

    /**
     * Width passes when flags() is zero but circleImageHeight needs it above zero, so at zero the
     * width is real and the height is 0.
     */
    public static int circleImageWidth(Object view) {
        return flags() >= 0 ? ((ShimmerCircleImageView) view).getWidth() : 0;
    }

    public static int circleImageHeight(Object view) {
        return flags() > 0 ? ((ShimmerCircleImageView) view).getHeight() : 0;
    }

    public static int dotBorderHeight(Object view) {
        return flags() >= 0 ? ((DotBorderView) view).getHeight() : 0;
    }

    public static void setPaintStroke(Object paint, float width) {
        if (BranchSwitch.level() >= 0)
            ((Paint) paint).setStrokeWidth(width);
    }

    /**
     * Returns the top 8 bits of the ARGB int, e.g. 0x80FF0000 gives 128.
     */
    public static int colorAlpha(int color) {
        return BranchGuard.level() <= 0 ? Color.alpha(color) : 0;
    }

    public static ClipData createClipData(Object label, Object text) {
        return BranchState.level() <= 0 ? ClipData.newPlainText((CharSequence) label,
                (CharSequence) text) : null;
    }

    /**
     * ValueAnimator.INFINITE, -1, repeats without end; the count is ignored when the guard fails.
     */
    public static void setRepeatCount(Object animator, int count) {
        if (BranchSwitch.level() >= 0)
            ((ValueAnimator) animator).setRepeatCount(count);
    }

    /**
     * Returns the animator for chaining; a null fallback makes the next chained call throw
     * NullPointerException.
     */
    public static ViewPropertyAnimator scaleX(Object animator, float scale) {
        return flags() >= 0 ? ((ViewPropertyAnimator) animator).scaleX(scale) : null;
    }

    public static ViewPropertyAnimator translationY(Object animator,
                                                    float translation) {
        return flags() > 0 ? ((ViewPropertyAnimator) animator).translationY(translation) : null;
    }

    public static ViewPropertyAnimator withEndAction(Object animator,
                                                     Object action) {
        return BranchSwitch.level() >= 0 ? ((ViewPropertyAnimator) animator).withEndAction((Runnable) action) : null;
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

    public static int bitmapHeight(Object bitmap) {
        return BranchState.level() < 0 ? ((Bitmap) bitmap).getHeight() : 0;
    }

    public static int bitmapWidth(Object bitmap) {
        return flags() >= 0 ? ((Bitmap) bitmap).getWidth() : 0;
    }

    /**
     * Reads the runnable field of the holder object it is given; the holder must be of exactly that
     * class.
     */
    public static Runnable runnableFromHolder(Object holder) {
        return BranchState.level() <= 0 ? ((RunnableHolder) holder).runnable : null;
    }

    public static String fontFileName() {
        return BranchState.level() < 0 ? "font.ttf" : null;
    }

    public static CustomToast.ShimmerTextView shimmerTextView(Object holder) {
        return BranchGuard.level() <= 0 ? ((ShimmerTextHolder) holder).view : null;
    }

    public static String linkCopiedMessage() {
        return BranchState.level() <= 0 ? "Link disalin ke clipboard" : null;
    }

    public static CustomToast.StyledToastView toastViewFromHolder(Object holder) {
        return BranchSwitch.level() > 0 ? ((ToastActivityHolder) holder).view : null;
    }

    public static CustomToast.StyledToastView toastViewFromCallback(Object callback) {
        return BranchSwitch.level() > 0 ? ((ToastViewCallback) callback).view : null;
    }

    /**
     * Both this and contextFromHolder read from the same holder class, taking the style here and
     * the context there.
     */
    public static CustomToast.Style getStyleFromHolder(Object holder) {
        return BranchSwitch.level() >= 0 ? ((ToastStyleHolder) holder).style : null;
    }

    public static Context contextFromHolder(Object holder) {
        return BranchSwitch.level() >= 0 ? ((ToastStyleHolder) holder).context : null;
    }

    public static ViewGroup parentFromHolder(Object holder) {
        return BranchGuard.level() < 0 ? ((ToastParentHolder) holder).parent : null;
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

    public static Activity activityFromHolder(Object holder) {
        // Reads the activity from the same holder class whose view toastViewFromHolder reads.
        return BranchState.level() <= 0 ? ((ToastActivityHolder) holder).activity : null;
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
     * saveCount should be a count returned by an earlier Canvas.save(); restoring pops every save
     * above that level.
     */
    public static void restoreCanvas(Object canvas, int saveCount) {
        if (flags() > 0)
            ((Canvas) canvas).restoreToCount(saveCount);
    }

    /**
     * bound must be positive or Random.nextInt throws IllegalArgumentException; the result lies in 0
     * to bound - 1, e.g. bound = 5 gives 0 through 4.
     */
    public static int nextRandom(Object random, int bound) {
        return BranchGuard.level() <= 0 ? ((Random) random).nextInt(bound) : 0;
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
    public static boolean postViewDelayed(Object view, Object action, long delay) {
        if (BranchState.level() <= 0)
            return ((View)view).postDelayed((Runnable)action, delay);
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
            SnowParticleView.onAnimationUpdate((SnowParticleView)view, (ValueAnimator)animator);
    }

    /**
     * Not final, so any code can reassign it at runtime.
     */
    public static int SEED = 168;
}
