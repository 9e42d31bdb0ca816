/*
 * Callable wrapper passing a Long value to the presenter's onCurrentTimeChanged.
 */
package biz.i20.ellero.feature.actscreen

internal class CurrentTimeFunction(private val presenter: ActPresenter) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        presenter.onCurrentTimeChanged(p1)
    }
}
