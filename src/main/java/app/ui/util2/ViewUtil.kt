/*
 * View helpers for hiding the keyboard, reading dimension attributes, measuring a view's height,
 * one-shot layout callbacks and a synthetic WebView tap. emulateClick builds a down/up MotionEvent
 * pair and posts them through TouchDownRunnable and TouchUpRunnable, so the two reach the WebView
 * about 100 ms apart.
 */
package app.ui.util2

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

/**
 * Utils for working with [View].
 */
object ViewUtil {

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = activity.currentFocus
        // With no focused view there is no window token, so nothing is hidden.
        if (currentFocus != null)
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    fun getDimen(a: TypedArray, res: Resources, attr: Int, defaultDimen: Int): Float {
        // defaultDimen is a resource id resolved to pixels first, and that value is returned when
        // attr is missing from the TypedArray.
        val d = res.getDimensionPixelSize(defaultDimen)
        return a.getDimensionPixelSize(attr, d).toFloat()
    }

    fun measureHeightOfView(v: View): Int {
        val parent = v.parent as ViewGroup
        // The view must sit in a ViewGroup that has already been laid out, or the width is 0.
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(parent.width, EXACTLY)
        // UNSPECIFIED lets the view report its full content height at that width.
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, UNSPECIFIED)
        v.measure(widthMeasureSpec, heightMeasureSpec)
        return v.measuredHeight
    }

    /**
     * Calls [o] once on the next global layout of [view].
     */
    fun onGlobalLayout(view: View, o: ViewTreeObserver.OnGlobalLayoutListener?) {
        if (o != null) {
            // The wrapper unregisters itself after its first call, and a null listener registers
            // nothing.
            val adapter = OneShotLayoutListener(o, view)
            view.viewTreeObserver.addOnGlobalLayoutListener(adapter)
        }
    }


    /**
     * Emulates click at [webview]'s center.
     */
    fun emulateClick(webview: WebView) {
        val now = SystemClock.uptimeMillis()
        val x = webview.width / 2f
        val y = webview.height / 2f
        // Coordinates are in the view's own space, as dispatchTouchEvent expects.
        val touchDown = MotionEvent.obtain(
            now,
            now + 100,
            MotionEvent.ACTION_DOWN,
            x,
            y,
            0
        )
        // Timestamps use uptimeMillis to match postDelayed: the down event is stamped now+100 and
        // the up event now+200, so each carries the time it is dispatched.
        val touchUp = MotionEvent.obtain(
            now + 100 + 1,
            now + 100 + 100,
            MotionEvent.ACTION_UP,
            x,
            y,
            0
        )
        val onTouchDown = TouchDownRunnable(webview, touchDown)
        val onTouchUp = TouchUpRunnable(webview, touchUp)
        webview.postDelayed(onTouchDown, 100)
        webview.postDelayed(onTouchUp, 100 + 100)
    }
}
