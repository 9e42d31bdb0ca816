/*
 * Callable wrapper passing a Float value to the presenter's onUserSeekBarTouch.
 */
package biz.i20.ellero.feature.actscreen

internal class SeekBarTouchFunction(private val presenter: ActPresenter) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        presenter.onUserSeekBarTouch(p1)
    }
}
