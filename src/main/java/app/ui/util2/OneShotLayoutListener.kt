package app.ui.util2

import android.view.View
import android.view.ViewTreeObserver

/**
 * [OnGlobalLayoutListener] wrapper which removes itself
 * from view's [ViewTreeObserver] after layout done.
 */
class OneShotLayoutListener(
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
    private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        listener.onGlobalLayout()
        // Removes the listener after the wrapped one runs, so it fires only once even when layout
        // repeats.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
