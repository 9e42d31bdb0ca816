/*
 * Hands Moxy a new EmailAuthViewState for AuthLoginPasswordPresenter on every getViewState call.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.email

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AuthLoginPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return EmailAuthViewState()
    }
}
