/*
 * RxJava Consumer that accepts a View and does nothing with it.
 */
package biz.i20.ellero.feature.actscreen

import android.view.View
import io.reactivex.functions.Consumer

internal object EmptyViewConsumer : Consumer<View> {
    override fun accept(t: View) {
    }
}
