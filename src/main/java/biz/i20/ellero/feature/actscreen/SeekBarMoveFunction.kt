/*
 * Callable wrapper passing a Float value to the presenter's onUserSeekBarMove.
 */
package biz.i20.ellero.feature.actscreen

internal class SeekBarMoveFunction(private val presenter: ActPresenter) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        presenter.onUserSeekBarMove(p1)
    }
}
