/*
 * Counts rapid clicks on a view and runs a callback once enough arrive in a row.
 */
package biz.i20.campuzcore.util

import android.os.SystemClock
import android.view.View

/**
 * A hidden trigger for testers: [taps] quick taps on the view (each within [intervalMs] of the
 * last) run [onTriggered].
 */
class ViewLogAttacher(
    private val taps: Int = 5,
    private val intervalMs: Long = 500L,
    private val onTriggered: () -> Unit
) {
    private var count = 0
    private var lastTap = 0L

    fun attachTo(view: View) {
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // With the defaults, taps at 0, 300, 700 and 1300 ms give counts 1, 2, 3 and 1,
            // because 600 ms exceeds 500.
            count = if (now - lastTap <= intervalMs) count + 1 else 1
            lastTap = now
            if (count >= taps) {
                // Reset so that the next tap begins a new series.
                count = 0
                onTriggered()
            }
        }
    }
}
