/*
 * Callable wrapper passing an Int value to the presenter's selectQuality.
 */
package biz.i20.ellero.feature.actscreen

internal class SelectQualityFunction(private val presenter: ActPresenter) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        presenter.selectQuality(p1)
    }
}
