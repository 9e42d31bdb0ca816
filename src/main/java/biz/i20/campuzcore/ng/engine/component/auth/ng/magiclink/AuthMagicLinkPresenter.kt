/*
 * Sends a magic-link sign-in request for the email typed into the view. emailChanged stores a
 * trimmed, lowercased copy, or null when blank. onLoginClick hides the keyboard, shows a
 * full-screen progress bar and calls the interactor. Results arrive on the main thread: success
 * shows a check-your-email message, and errors are logged and reported. The progress bar is hidden
 * in every case.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink

import app.databinding.StringIds
import app.alert.AlertManager
import app.rxtrackable.trackReplace
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.ellero.base.component.BasePresenter
import moxy.InjectViewState

@InjectViewState
class AuthMagicLinkPresenter(private val authInteractor: MagicLinkAuthInteractor) : BasePresenter<AuthMagicLinkView>() {
    private var email: String? = null

    private fun onAuthError(err: Throwable) {
        timber.log.Timber.e(err)
        AlertManager.INSTANCE.reportError(err)
    }

    private fun login() {
        viewState.hideSoftKeyboard()

        ViewUtil.showProgressBarAboveWholeScreen()
        authInteractor.auth(email)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(ProgressHider)
                .subscribe({ onMagicLinkSent() }, ::onAuthError)
                .trackReplace("REQUEST_AUTH", this)
    }

    private fun onMagicLinkSent() {
        AlertManager.INSTANCE.showSuccessResource(StringIds.check_email_for_auth_link)
    }

    fun emailChanged(email: CharSequence) {
        val enteredEmail = email.toString().trim()
        this.email = if (enteredEmail.isNotBlank()) {
            enteredEmail.toLowerCase(java.util.Locale.ROOT)
        } else {
            null
        }
    }

    fun onLoginClick() {
        login()
    }
}
