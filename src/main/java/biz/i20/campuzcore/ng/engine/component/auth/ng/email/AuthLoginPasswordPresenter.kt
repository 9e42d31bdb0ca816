/*
 * Moxy presenter for email and password login. Form input lives in a view-model created with the
 * presenter and handed to the view on first attach. Text callbacks store trimmed values, or null
 * when blank. Login hides the keyboard, shows a full-screen progress bar and calls
 * authInteractor.auth. Success returns to the previous component, and errors are logged and
 * reported. A successful registration fills in the credentials and then logs in.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.email

import app.alert.AlertManager
import app.rxtrackable.trackReplace
import app.auth.registration.RegistrationDialog
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.ellero.base.component.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class AuthLoginPasswordPresenter(private val authInteractor: EmailAuthInteractor)
    : BasePresenter<EmailAuthView>() {

    private val vm = EmailAuthInitialState.create()

    private fun onAuthError(err: Throwable) {
        timber.log.Timber.e(err)
        AlertManager.INSTANCE.reportError(err)
    }

    private fun login() = vm.run {
        viewState.hideSoftKeyboard()
        ViewUtil.showProgressBarAboveWholeScreen()
        // Results are observed on the main thread because the callbacks touch viewState, and
        // doFinally hides the progress bar after both success and error.
        authInteractor.auth(login, password)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ViewUtil::hideProgressBarAboveWholeScreen)
                .subscribe(this@AuthLoginPasswordPresenter::onAuthorized, ::onAuthError)
                .trackReplace("REQUEST_AUTH", this@AuthLoginPasswordPresenter)
    }

    private fun onAuthorized() {
        viewState.returnToPreviousComponent()
    }

    fun onRegisterSuccess(registerResult: RegistrationDialog.RegisterResult) {
        vm.run {
            login = registerResult.email
            password = registerResult.password
        }
        login()
    }

    fun loginChanged(login: CharSequence) {
        vm.login = login.toString().trim().takeIf { it.isNotBlank() }
    }

    fun passwordChanged(password: CharSequence) {
        vm.password = password.toString().trim().takeIf { it.isNotBlank() }
    }

    fun privacyPolicyCheckChanged(accepted: Boolean) {
        vm.privacyPolicyAccepted = accepted
        viewState.adjustToPrivacyPolicyAcceptance(accepted)
    }

    fun onLoginClick() {
        login()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // This runs once per presenter, so the view receives the shared vm only on its first
        // attach.
        viewState.bindVmInitial(vm)
    }
}
