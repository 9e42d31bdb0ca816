/*
 * Callable wrapper that hands each Label it receives to the presenter's onLabelClick.
 */
package biz.i20.ellero.feature.actscreen

import biz.i20.ellero.widget.firegram.f.Label

internal class LabelClickFunction(private val presenter: ActPresenter) : (Label) -> Unit {
    override fun invoke(p1: Label) {
        presenter.onLabelClick(p1)
    }
}
