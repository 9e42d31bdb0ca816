/*
 * Gives Moxy a new PhoneAuthViewState for AuthPhonePresenter; that state's commands are what reach
 * the view.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies PhoneAuthViewState as the view state for AuthPhonePresenter.
 */
open class `AuthPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PhoneAuthViewState()
    }
}
