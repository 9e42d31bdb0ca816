/*
 * phone and code mirror the input fields as the user types, and requestCode and login act on
 * whatever the fields hold when the button is pressed. The three subscriptions made in
 * onFirstViewAttach live as long as the presenter through track, while each request replaces the
 * previous one with the same tag through trackReplace. mode caches the last mode sent, so repeated
 * WaitingCode states only update the phone and the countdown.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone

import app.rxtrackable.track
import app.rxtrackable.trackReplace
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl.ErrorState
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl.PhoneAuth
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl.PhoneAuthState
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl.ProgressState
import biz.i20.ellero.base.component.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState
import timber.log.Timber

/**
 * Phone sign-in screen: the phone step sends the code by SMS, the code step signs in with it (then
 * the screen goes back). The auth's streams drive the view: its step (the mode changes only when
 * the step does, since a mode switch clears the code field), the seconds left before a resend,
 * the progress and the errors.
 */
@InjectViewState
class AuthPhonePresenter(private val phoneAuth: PhoneAuth) : BasePresenter<PhoneAuthView>() {
    private var phone = ""
    private var code = ""
    /**
     * Starts at INPUT_PHONE, so a first InputPhone state sends no setMode to the view.
     */
    private var mode = ScreenMode.INPUT_PHONE

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Each stream moves to the main thread before touching viewState; a stream error is only
        // logged, and that subscription then ends.
        phoneAuth.progressState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.setProgressVisible(it is ProgressState.Visible) }, Timber::e)
            .track(this)
        phoneAuth.errorState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it is ErrorState.Error) viewState.showError(it.error) }, Timber::e)
            .track(this)
        phoneAuth.phoneAuthState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onStateChanged, Timber::e)
            .track(this)
    }

    private fun onStateChanged(state: PhoneAuthState) {
        when (state) {
            is PhoneAuthState.InputPhone -> showMode(ScreenMode.INPUT_PHONE)
            is PhoneAuthState.WaitingCode -> {
                showMode(ScreenMode.ENTER_CODE)
                // Sent on every WaitingCode state, while setMode goes out only when the step
                // changes.
                viewState.setCurrentPhone(state.phone)
                viewState.setTimeRemaining(state.remainingTime)
            }
            // The code may still be entered; only a new one may be asked for now.
            is PhoneAuthState.TimeExpired -> viewState.setTimeRemaining(0)
        }
    }

    private fun showMode(newMode: ScreenMode) {
        if (mode != newMode) {
            mode = newMode
            viewState.setMode(newMode)
        }
    }

    fun onPhoneChanged(phone: String) {
        this.phone = phone
    }

    fun onCodeChanged(code: String) {
        this.code = code
    }

    /** Sends the code to the entered phone (errors reach the view through the error stream). */
    fun requestCode() {
        viewState.hideSoftKeyboard()
        phoneAuth.sendSms(phone)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, Timber::e)
            .trackReplace("sendSms", this)
    }

    /**
     * sendCode, onNextClicked and resendCode all run the same request.
     */
    fun sendCode() = requestCode()

    fun onNextClicked() = requestCode()

    /** Asks for a new code; before the wait is over this only shows the time left again. */
    fun resendCode() = requestCode()

    fun login() {
        viewState.hideSoftKeyboard()
        phoneAuth.login(code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.returnToPreviousComponent() }, Timber::e)
            .trackReplace("login", this)
    }

    fun confirm() = login()

    fun onAdminEmailClick() {
        // Uses the phone as last typed, even if no code was requested for it.
        viewState.sendEmailToAdminWithPhone(phone)
    }

    /** Back from the code step returns to the phone step; from the phone step the screen handles it. */
    fun onBackPressed(): Boolean {
        // Back on the code step is consumed: changePhone takes PhoneAuth back to the phone input,
        // and the InputPhone state that follows switches the mode.
        if (mode == ScreenMode.ENTER_CODE) {
            phoneAuth.changePhone()
            return true
        }
        return false
    }
}
