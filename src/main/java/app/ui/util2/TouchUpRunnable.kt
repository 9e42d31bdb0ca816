/*
 * Holds a ready touch-up event so it can be posted to the WebView and dispatched later.
 */
package app.ui.util2

import android.view.MotionEvent
import android.webkit.WebView

/**
 * [Runnable] which emulates touch up.
 */
internal class TouchUpRunnable(private val webview: WebView, private val event: MotionEvent) : Runnable {
    override fun run() {
        webview.dispatchTouchEvent(event)
    }

}
