/*
 * No-argument callable that runs the presenter's onUserSeekBarCancel each time it is invoked.
 */
package biz.i20.ellero.feature.actscreen

internal class SeekBarCancelFunction(private val presenter: ActPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onUserSeekBarCancel()
    }
}
