/*
 * Animation listener that, when an alpha view animation ends, passes the target visibility flag to
 * setVisibleOrGone and then runs the caller's callback.
 */
package biz.i20.campuzcore.util

import android.view.View
import android.view.animation.Animation
import app.ui.util.setVisibleOrGone

class AlphaVisibilityListener(
    private val onAnimationEnd: () -> Unit,
    private val view: View,
    private val visible: Boolean
) :
    Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        // Visibility is applied before the callback, so the callback already sees the final state.
        view.setVisibleOrGone(visible)
        this.onAnimationEnd.invoke()
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
}
