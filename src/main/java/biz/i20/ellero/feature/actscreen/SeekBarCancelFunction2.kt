/*
 * Same behavior as SeekBarCancelFunction: each call runs the presenter's onUserSeekBarCancel.
 */
package biz.i20.ellero.feature.actscreen

internal class SeekBarCancelFunction2(private val presenter: ActPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onUserSeekBarCancel()
    }
}
