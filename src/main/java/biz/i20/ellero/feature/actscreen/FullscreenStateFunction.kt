/*
 * Callable wrapper passing a Boolean to the presenter's onFullscreenStateChanged handler.
 */
package biz.i20.ellero.feature.actscreen

internal class FullscreenStateFunction(private val presenter: ActPresenter) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        presenter.onFullscreenStateChanged(p1)
    }
}
