/*
 * Wraps a Kotlin callback as a Runnable for ViewPropertyAnimator end actions.
 */
package biz.i20.campuzcore.util

class EndActionRunnable(
    private val onAnimationEnd: () -> Unit
) : Runnable {
    override fun run() {
        onAnimationEnd.invoke()
    }
}
