/*
 * Helpers that animate a view's alpha, height or circular reveal, each paired with a listener from
 * this package that applies the end state. Alpha fades run as view animations whose listeners set
 * visibility or the alpha property when they finish. Height changes rewrite layout params on every
 * frame. Reveals grow or shrink a circle, and the exit reveal hides the view at the end. Fade,
 * collapse and expand helpers fall back to the 225 ms medium duration when none is passed.
 */
package biz.i20.campuzcore.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AlphaAnimation
import kotlin.math.pow
import kotlin.math.sqrt

object AnimationUtils {
    /**
     * Milliseconds, as every duration setter used here expects.
     */
    val MATERIAL_MEDIUM_DURATION: Long = 225

    fun animateAlpha(
        v: View, visible: Boolean,
        onAnimationEnd: () -> Unit = DefaultAlphaEndAction,
        duration: Long = MATERIAL_MEDIUM_DURATION
    ) {
        // Starts from the view's current alpha property, so a half-faded view at 0.5 fades in from
        // 0.5 to 1 rather than jumping to 0 first.
        val fadeAnimation = AlphaAnimation(v.alpha, if (visible) 1f else 0f)
        fadeAnimation.duration = duration

        fadeAnimation
            .setAnimationListener(
                AlphaVisibilityListener(onAnimationEnd, v, visible)
            )
        // The view is shown before starting so the fade-in is drawn; hiding waits for the end
        // listener.
        if (visible) v.visibility = View.VISIBLE
        v.startAnimation(fadeAnimation)
    }

    fun animateAlphaProperty(
        v: View, visible: Boolean,
        onAnimationEnd: () -> Unit = DefaultAlphaEndAction,
        duration: Long = MATERIAL_MEDIUM_DURATION
    ) {
        // Animates the real alpha property, so the end value persists without a listener;
        // visibility is left unchanged.
        v.animate()
            .alpha(if (visible) 1f else 0f)
            .withEndAction(EndActionRunnable(onAnimationEnd))
            .setDuration(duration)
            .start()
    }

    fun animateAlpha(
        v: View, toAlpha: Float,
        onAnimationEnd: () -> Unit = DefaultAlphaToEndAction,
        duration: Long = MATERIAL_MEDIUM_DURATION
    ) {
        val fadeAnimation = AlphaAnimation(v.alpha, toAlpha)
        fadeAnimation.duration = duration
        // Keeps the final transformation applied after the animation ends, in addition to the
        // listener setting the alpha property.
        fadeAnimation.fillAfter = true
        fadeAnimation
            .setAnimationListener(SetAlphaOnEndListener(onAnimationEnd, v, toAlpha))
        v.startAnimation(fadeAnimation)
    }

    fun setVisibleAnimated(v: View, visible: Boolean) = animateAlpha(v, visible)

    fun animateHeight(v: View, toHeight: Int, duration: Long) {
        // Starts from the current laid-out height; collapsing a 120 px view runs the values from
        // 120 down to 0.
        val animator = ValueAnimator.ofInt(v.height, toHeight)
        animator.setDuration(duration)
        animator.addUpdateListener(HeightUpdateListener(v))
        animator.start()
    }

    /**
     * Shrinks to zero height without changing visibility.
     */
    fun collapse(v: View, duration: Long = MATERIAL_MEDIUM_DURATION) {
        animateHeight(v, 0, duration)
    }

    fun expand(v: View, duration: Long = MATERIAL_MEDIUM_DURATION) {
        // The target height is read before the view is made visible.
        val height = ViewUtil.measureHeightOfView(v)
        v.visibility = View.VISIBLE
        animateHeight(v, height, duration)
    }

    fun enterReveal(v: View, cxp: Float = 1f, cyp: Float = 1f) {
        // cxp and cyp are fractions of the measured size; the default 1,1 puts the centre at the
        // bottom-right corner, and 0.5 on a 200 px wide view gives cx 100.
        val cx = (v.measuredWidth * cxp).toInt()
        val cy = (v.measuredHeight * cyp).toInt()

        // The diagonal reaches every corner from any centre inside the view; a 300 by 400 view
        // gives 500.
        val finalRadius =
            sqrt((v.width.toDouble().pow(2.0) + v.height.toDouble().pow(2.0))).toFloat()

        val anim =
            ViewAnimationUtils.createCircularReveal(v, cx, cy, 0f, finalRadius)

        anim.interpolator
        // Made visible only right before the circle starts growing from radius 0.
        v.visibility = View.VISIBLE
        anim.start()
    }

    fun exitReveal(v: View, cxp: Float = 1f, cyp: Float = 1f) {
        val cx = (v.measuredWidth * cxp).toInt()
        val cy = (v.measuredHeight * cyp).toInt()

        val initialRadius =
            sqrt((v.width.toDouble().pow(2.0) + v.height.toDouble().pow(2.0))).toFloat()

        val anim =
            ViewAnimationUtils.createCircularReveal(v, cx, cy, initialRadius, 0f)

        // Hides the view once the circle shrinks to nothing, since the reveal itself leaves
        // visibility unchanged.
        anim.addListener(HideOnEndListener(v))
        anim.start()
    }

    /**
     * Defaults to the Material medium duration
     */
    fun fadeIn(
        v: View,
        onAnimationEnd: () -> Unit = DefaultFadeInEndAction,
        duration: Long = MATERIAL_MEDIUM_DURATION
    ) {
        animateAlpha(v, true, onAnimationEnd, duration)
    }

    /**
     * Defaults to the Material medium duration
     */
    fun fadeOut(
        v: View,
        onAnimationEnd: () -> Unit = DefaultFadeOutEndAction,
        duration: Long = MATERIAL_MEDIUM_DURATION
    ) {
        animateAlpha(v, false, onAnimationEnd, duration)
    }

}
