/*
 * Builds an email-and-password login view and runs the sign-in request from it. createView
 * inflates the binding, makes this component its view model, and enables the login button only
 * while both text fields are non-empty. onLoginClicked reads the binding, so it depends on
 * createView having run first. A login attempt shows a full-screen progress bar, authorizes on a
 * background flow, observes the result on the main thread, and hides the progress bar whether the
 * attempt succeeds or fails. Success then notifies listeners and navigates, while failure shows a
 * formatted error.
 */
package biz.i20.campuzcore.ng.engine.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import app.model.auth.AuthRequest
import biz.i20.campuzcore.databinding.ComponentFireAuthBinding
import biz.i20.campuzcore.ext.view.textOf
import app.paging.toInflater
import app.engine.manager.AuthFlow
import app.engine.manager.ScreenManager
import app.engine.manager.DCUserManager
import biz.i20.campuzcore.ng.engine.manager.auth.AuthNotifier
import app.settings.AppConfig
import app.alert.AlertManager
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.ErrorMessageFormatter
import biz.i20.campuzcore.util.ErrorReporter
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.data.database.entity.ComponentObject
import app.rxtrackable.track
import app.events.EventFactory
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import timber.log.Timber
import app.ui.component.DCComponent
import app.ui.component.ViewComponent

/**
 * This class provides a UI for Email and Password Authentication.
 */
class BmLoginComponent(obj: ComponentObject<*, *>,
                       parent: DCComponent?) : ViewComponent(obj, parent) {

    /**
     * Assigned in createView; calling onLoginClicked before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ComponentFireAuthBinding

    override fun createView(ctx: Context, parent: ViewGroup?): View {

        val inflater = ctx.toInflater()

        val binding = DataBindingUtil.inflate<ComponentFireAuthBinding>(inflater,
                R.layout.component_fire_auth, parent, false)

        this.binding = binding
        binding.viewModel = this

        // textChanges emits the current text as soon as it is subscribed, so combineLatest
        // produces a value at once and the button starts disabled while both fields are empty.
        val emailObs = binding.email.textChanges()
        val passwordObs = binding.password.textChanges()
        // Login stays enabled only while both fields are filled in
        val emailPasswordCombine = Observable.combineLatest(emailObs, passwordObs,
                CredentialValidator).subscribe(binding::setLoginEnabled,
                { e ->
                    ErrorReporter.reportThrowable(e)
                    Timber.e(RuntimeException("${javaClass.name} combine email and password observable", e))
                })

        connect(emailPasswordCombine)

        return binding.root
    }

    // Opens the website for users who have no account yet
    fun noAccountClick() {
        ZalveroUtil.INSTANCE.goToWebSite(currentActivity, "http://club.example/")
    }

    fun onLoginClicked() {
        ViewUtil.hideSoftKeyboard(currentActivity)
        // Locale.ROOT keeps the lowercasing independent of the device language, for example
        // Turkish dotted and dotless i; the password is sent exactly as typed.
        val tokenInfo = binding.email.textOf().toLowerCase(java.util.Locale.ROOT)
        val stateInfo = binding.password.textOf()
        val authorizationRequest = AuthRequest.fromEmail(tokenInfo, stateInfo)
        ViewUtil.showProgressBarAboveWholeScreen()
        // doFinally runs after either success or error, so the progress bar shown just above is
        // always hidden; track(this) ties the subscription to this component.
        val loginAttempt = AuthFlow().authorize(authorizationRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ClearSessionAction)
                .subscribe({
                    AuthNotifier.notifyAuthorized()
                    returnToPreviousComponent()
                }, ::onAuthErr)
        loginAttempt.track(this)
    }

    private object CredentialValidator : BiFunction<CharSequence, CharSequence, Boolean> {
        /**
         * Example: "a@b" and "" gives false, and "a@b" and "x" gives true; whitespace counts as
         * content, so a single space enables login.
         */
        override fun apply(emailChars: CharSequence, passwordChars: CharSequence): Boolean {
            return emailChars.isNotEmpty() && passwordChars.isNotEmpty()
        }
    }

    private fun returnToPreviousComponent() {
        // The config flag chooses between initializing the user manager and resetting navigation,
        // which broadcasts listUpdated, replaces every screen with the default one and shows a
        // success alert.
        if (AppConfig.get().shouldLoadUserManagerOnAuth()) {
            DCUserManager.getInstance().init()
        } else {
            ScreenManager.instance.sendToAllComponents(EventFactory.INSTANCE.listUpdated())
            ScreenManager.instance.replaceAllWithDefaultScreen()
            AlertManager.INSTANCE.showSuccessResource(R.string.authorization_success)
        }
    }

    private fun onAuthErr(err: Throwable) {
        // The fields are left as typed, so the user can correct them and try again.
        Timber.e(err)
        AlertManager.INSTANCE.showError(ErrorMessageFormatter.INSTANCE.format(err))
    }

    private object ClearSessionAction : Action {
        override fun run() {
            ViewUtil.hideProgressBarAboveWholeScreen()
        }
    }
}
