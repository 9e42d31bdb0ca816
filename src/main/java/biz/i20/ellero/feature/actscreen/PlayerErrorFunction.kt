/*
 * Callable wrapper passing an Int code to the presenter's onPlayerError.
 */
package biz.i20.ellero.feature.actscreen

internal class PlayerErrorFunction(private val presenter: ActPresenter) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        presenter.onPlayerError(p1)
    }
}
