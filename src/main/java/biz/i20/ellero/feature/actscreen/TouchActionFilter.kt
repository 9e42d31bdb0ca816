/*
 * RxJava predicate passing only ACTION_DOWN and ACTION_UP codes, so moves and cancels are dropped.
 */
package biz.i20.ellero.feature.actscreen

import android.view.MotionEvent
import io.reactivex.functions.Predicate

internal object TouchActionFilter : Predicate<Int> {
    override fun test(t: Int): Boolean {
        return t == MotionEvent.ACTION_DOWN || t == MotionEvent.ACTION_UP
    }
}
