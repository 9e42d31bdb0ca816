/*
 * Holds a ready touch-down event so it can be posted to the WebView and dispatched later.
 */
package app.ui.util2

import android.view.MotionEvent
import android.webkit.WebView

/**
 * [Runnable] which emulates touch down.
 */
internal class TouchDownRunnable(private val webview: WebView, private val event: MotionEvent) : Runnable {
    override fun run() {
        webview.dispatchTouchEvent(event)
    }

}
