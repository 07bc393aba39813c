/*
 * Robolectric tests that fix the behaviour of ViewHelper's static helpers on a real activity. They
 * cover string decoding, animator control, layout and drawing calls, the random toast, enum
 * getters and holder readers, and small value helpers. Each test checks effects through
 * Robolectric shadows or through the Android objects' own state, so a helper that stops passing
 * its call through fails here.
 */
package com.LantaRio

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.Property
import android.view.View
import android.widget.LinearLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ViewHelperTest {
    /**
     * setup() drives the activity through create, start and resume, so views built from it get a
     * live context. JUnit makes a new test instance, and so a new activity, for each test.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun decodeCharsXorsTheSliceWithTheSeed() {
        // Only indices 1 and 2 should be read. The zeros on either side catch a helper that
        // ignores the offset or the length.
        val codes = shortArrayOf(0, 0xC9, 0xCA, 0)
        assertEquals("ab", ViewHelper.decodeChars(codes, 1, 2, ViewHelper.SEED))
    }

    @Test
    fun decodeWithKeyReturnsTheBytesWithTheFirstKeyedAndRejectsAnOddLength() {
        // Four input characters give two output characters. The first is only checked against a
        // range of letters, and the second must be B. An odd length must throw when the last pair
        // is read.
        val decoded = ViewHelper.decodeWithKey("4142")
        assertEquals(2, decoded.length)
        assertTrue(decoded[0] in "pqrstuvwxy")
        assertEquals('B', decoded[1])
        assertThrows(StringIndexOutOfBoundsException::class.java) { ViewHelper.decodeWithKey("414") }
    }

    @Test
    fun animatorsStartRepeatCancelAndUpdateTheSnowView() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // The repeat count is set before start. After cancel, isStarted must be false again.
        ViewHelper.setRepeatCount(animator, 3)
        ViewHelper.startAnimator(animator)
        assertEquals(3, animator.repeatCount)
        assertTrue(animator.isStarted)
        ViewHelper.cancelAnimator(animator)
        assertFalse(animator.isStarted)

        val snow = SnowParticleView(activity)
        // The holder animates scaleY to 2. Only the animator's target is checked, not its values.
        val scale = ViewHelper.createObjectAnimator(snow, arrayOf(PropertyValuesHolder.ofFloat(ViewHelper.scaleYProperty() as Property<View, Float>, 2f)))
        assertSame(snow, scale.target)
        // The update step must end in an invalidate of the view, which the view's shadow records.
        ViewHelper.onAnimationUpdate(snow, animator)
        assertTrue(shadowOf(snow).wasInvalidated())
    }

    @Test
    fun layoutHelpersAddAChildWithOrientationAndParams() {
        val layout = LinearLayout(activity)
        val child = View(activity)
        val params = LinearLayout.LayoutParams(10, 20)
        ViewHelper.setOrientation(layout, LinearLayout.VERTICAL)
        // The params are applied to the layout itself, not to the child. addView must then make
        // the layout the child's parent.
        ViewHelper.setLayoutParams(layout, params)
        ViewHelper.addView(layout, child)
        assertEquals(LinearLayout.VERTICAL, layout.orientation)
        assertSame(params, layout.layoutParams)
        assertSame(layout, child.parent)
    }

    @Test
    fun drawingHelpersDrawACircleAndARoundRect() {
        // A 20x20 bitmap is enough because the shadow canvas records the call's arguments rather
        // than pixels.
        val canvas = Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888))
        val paint = Paint()
        ViewHelper.drawCircle(canvas, 10f, 8f, 5f, paint)
        val circle = shadowOf(canvas).getDrawnCircle(0)
        assertEquals(listOf(10f, 8f, 5f), listOf(circle.centerX, circle.centerY, circle.radius))
        assertSame(paint, circle.paint)

        val path = Path()
        val bounds = RectF()
        // The rounded corners stay inside the 10x10 rect, so the bounds equal it. After reset, the
        // path and its bounds are empty.
        ViewHelper.addRoundRect(path, RectF(0f, 0f, 10f, 10f), 2f, 2f, Path.Direction.CW)
        path.computeBounds(bounds, true)
        assertEquals(RectF(0f, 0f, 10f, 10f), bounds)
        ViewHelper.resetPath(path)
        path.computeBounds(bounds, true)
        assertTrue(bounds.isEmpty)
    }

    @Test
    fun showRandomToastShowsAStyledViewWithTitleAndMessage() {
        ViewHelper.showRandomToast(activity, "Title", "Message")
        // ShadowToast keeps the latest shown toast, so its custom view can be read back.
        val view = ShadowToast.getLatestToast().view as CustomToast.StyledToastView
        assertEquals("Title", view.title.text.toString())
        assertEquals("Message", view.message.text.toString())
        // The title colour must equal the style's text colour, so this check holds whichever of
        // the 26 styles was drawn at random.
        assertEquals(view.style.text, view.title.currentTextColor)
    }

    @Test
    fun styleAndPositionGettersAndHolderReadersReturnWhatTheyHold() {
        // Getters must return their constants, and assertSame requires holder readers to return
        // the very instances they were given.
        assertEquals(CustomToast.Style.MATRIX, ViewHelper.styleMatrix())
        assertEquals(CustomToast.Style.BLACKHOLE, ViewHelper.styleBlackhole())
        assertEquals(CustomToast.Position.CENTER, ViewHelper.centerPosition())
        val view = CustomToast.StyledToastView(activity, CustomToast.Style.GOLD, "t", "m")
        assertSame(activity, ViewHelper.activityFromHolder(ToastActivityHolder(activity, view)))
        assertSame(view, ViewHelper.toastViewFromHolder(ToastActivityHolder(activity, view)))
        assertSame(view, ViewHelper.toastViewFromCallback(ToastViewCallback(view)))
        val holder = ToastStyleHolder(CustomToast.Style.GOLD, activity)
        assertEquals(CustomToast.Style.GOLD, ViewHelper.getStyleFromHolder(holder))
        assertSame(activity, ViewHelper.contextFromHolder(holder))
    }

    @Test
    fun valueHelpers() {
        // Only the sign is checked for flags() and currentNanoTime(), not a particular value.
        assertTrue(ViewHelper.flags() > 0)
        assertEquals("text", ViewHelper.createClipData("label", "text").getItemAt(0).text)
        // Alpha is the top byte, so 0x80 gives 128. toInt() is needed because in Kotlin the
        // literal is a Long, being above Int's range.
        assertEquals(128, ViewHelper.colorAlpha(0x80FF0000.toInt()))
        // With a bound of 5, results must lie in 0..4, as with Random.nextInt(5).
        assertTrue(ViewHelper.nextRandom(java.util.Random(), 5) in 0..4)
        assertTrue(ViewHelper.currentNanoTime() > 0)
        // The logo file name must be exactly logo.png.
        assertEquals("logo.png", ViewHelper.logoFileName())
    }
}
