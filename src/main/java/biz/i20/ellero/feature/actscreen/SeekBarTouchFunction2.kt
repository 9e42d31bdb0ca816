/*
 * Behaves like SeekBarTouchFunction, forwarding its Float value to onUserSeekBarTouch.
 */
package biz.i20.ellero.feature.actscreen

internal class SeekBarTouchFunction2(private val presenter: ActPresenter) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        presenter.onUserSeekBarTouch(p1)
    }
}
