/*
 * Callable wrapper that hands a list of strings to the presenter's addQualities.
 */
package biz.i20.ellero.feature.actscreen

internal class AddQualitiesFunction(private val presenter: ActPresenter) : (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {
        presenter.addQualities(p1)
    }
}
