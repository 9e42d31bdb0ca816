/*
 * Animation listener that copies the target alpha onto the view's alpha property when the
 * animation ends, then runs the caller's callback.
 */
package biz.i20.campuzcore.util

import android.view.View
import android.view.animation.Animation

class SetAlphaOnEndListener(
    private val onAnimationEnd: () -> Unit,
    private val view: View,
    private val alpha: Float
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        // The view animation by itself never changes this property.
        view.alpha = alpha
        this.onAnimationEnd.invoke()
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
}
