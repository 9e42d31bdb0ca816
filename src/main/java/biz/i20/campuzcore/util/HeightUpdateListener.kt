/*
 * Per-frame listener that writes an integer animator's current value into the view's layout
 * height.
 */
package biz.i20.campuzcore.util

import android.animation.ValueAnimator
import android.view.View

class HeightUpdateListener(private val view: View) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an Int-valued animator such as ValueAnimator.ofInt.
        val currentHeight = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = currentHeight
        // Without a layout request the new height is not applied.
        view.requestLayout()
    }
}
