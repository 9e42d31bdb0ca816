/*
 * Callable wrapper that forwards a clicked UserComment to the presenter's onEditCommentClick
 * handler.
 */
package biz.i20.ellero.feature.actscreen

import biz.i20.ellero.model.UserComment

internal class EditCommentClickFunction(private val presenter: ActPresenter) : (UserComment) -> Unit {
    override fun invoke(p1: UserComment) {
        presenter.onEditCommentClick(p1)
    }
}
