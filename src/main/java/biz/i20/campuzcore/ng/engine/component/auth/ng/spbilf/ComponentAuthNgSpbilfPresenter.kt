/*
 * Collects the login and password from the view. On login click, it validates them, hides the
 * keyboard and authorizes through a new AuthFlow while a full-screen progress bar shows.
 * Completion on the main thread returns to the previous component. Errors go to ErrorLogger, and
 * ProgressHider clears the progress bar either way.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf

import app.databinding.StringIds
import app.engine.manager.AuthFlow
import app.model.auth.AuthRequest
import app.rxtrackable.trackReplace
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.ellero.base.component.BasePresenter
import moxy.InjectViewState

@InjectViewState
class ComponentAuthNgSpbilfPresenter : BasePresenter<AuthSpbilfView>() {
    private var login: CharSequence = ""
    private var password: CharSequence = ""

    /**
     * The login is checked first, so at most one alert shows. A login of only spaces fails, but a
     * password of spaces passes, because only an empty password is rejected.
     */
    private fun validateFields(): Boolean {
        when {
            login.toString().isBlank() -> viewState.showAlertRes(StringIds.component_auth_ng_error_you_should_enter_name)
            password.isEmpty() -> viewState.showAlertRes(StringIds.component_auth_ng_error_you_should_enter_password)
            else -> return true
        }
        return false
    }

    fun loginChanged(login: CharSequence) {
        this.login = login
    }

    fun passwordChanged(password: CharSequence) {
        this.password = password
    }

    fun onLoginClick() {
        if (!validateFields())
            return
        viewState.hideSoftKeyboard()
        val authRequest = AuthRequest.fromCredentials(
                login.toString().trim(),
                password.toString()
        )

        ViewUtil.showProgressBarAboveWholeScreen()
        AuthFlow()
                .authorize(authRequest)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(ProgressHider)
                .subscribe(io.reactivex.functions.Action { viewState.returnToPreviousComponent() }, ErrorLogger)
                .trackReplace("REQUEST_AUTH", this)
    }
}
