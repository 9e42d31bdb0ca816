/*
 * RxJava mapper reducing a MotionEvent to its raw action code, pointer-index bits included.
 */
package biz.i20.ellero.feature.actscreen

import android.view.MotionEvent
import io.reactivex.functions.Function

internal object MotionActionMapper : Function<MotionEvent, Int> {
    override fun apply(t: MotionEvent): Int {
        return t.action
    }
}
