/*
 * Renders a sign-in form with full-name, phone and email fields, keeps the login button enabled
 * only while name and email are non-blank and the phone mask is complete, and on submit starts a
 * forced auth request. createView inflates the binding, attaches the phone mask listener and
 * merges the field streams into loginEnabled. onViewCreated loads the logo, and onLoginClicked
 * reads the fields plus the phone state the mask listener stored. Because binding is lateinit,
 * createView must run before onViewCreated or onLoginClicked.
 */
package app.synergy.auth

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.util.PatternsCompat
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import app.alert.AlertManager
import app.model.auth.AuthRequest
import biz.i20.campuzcore.databinding.ComponentSynergyAuthBinding
import app.paging.getRootContext
import biz.i20.campuzcore.ext.view.textOf
import app.paging.toInflater
import app.ui.component.DCComponent
import app.ui.component.ViewComponent
import app.engine.manager.AuthFlow
import biz.i20.campuzcore.util.ErrorReporter
import biz.i20.campuzcore.util.ImageType
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs
import biz.i20.campuzcore.util.loadStaticImage
import biz.i20.data.database.entity.ComponentObject
import app.rxtrackable.trackReplace
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.jakewharton.rxbinding3.widget.textChanges
import com.redmadrobot.inputmask.MaskedTextChangedListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class SynergyAuthorizationComponent(
    obj: ComponentObject<*, *>,
    parent: DCComponent?
) : ViewComponent(obj, parent) {

    lateinit var binding: ComponentSynergyAuthBinding
    /**
     * Holds the characters the mask extracts, not the formatted text shown, and is what
     * AuthRequest receives as the phone.
     */
    var phoneValue = ""
    /**
     * Set only by the mask listener; while false, onLoginClicked returns silently.
     */
    private var phoneComplete = false

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            ctx.toInflater(),
            R.layout.component_synergy_auth,
            parent, false
        )
        // Exposes this component to the layout's data binding expressions.
        binding.viewModel = this

        // Emits true while both FIO and email are not blank
        val fioEmailValidObservable = Observable.combineLatest(
            binding.fio.input.textChanges(),
            binding.email.input.textChanges(),
            FioEmailCombiner
        )

        // Has no initial value, so the combined stream below emits nothing until the mask listener
        // first calls onTextChanged.
        val phoneValidObservable = BehaviorSubject.create<Boolean>()
        // In this mask [0] is a required digit and [9] an optional one, so 11 required digits
        // (1+3+3+2+2) make complete true, and the last group accepts up to five more.
        val phoneWatcher = MaskedTextChangedListener(
            "+[0] ([000]) [000]-[00]-[0099999]",
            true,
            binding.phone.input,
            null,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(complete: Boolean, extractedValue: String) {
                    phoneValidObservable.onNext(complete)
                    phoneComplete = complete
                    phoneValue = extractedValue
                }
            })

        binding.phone.input.inputType = InputType.TYPE_CLASS_NUMBER
        // Keeps the numeric keyboard but still accepts the space, brackets, plus and dashes that
        // the mask inserts, so its formatting is not filtered out.
        binding.phone.input.keyListener = DigitsKeyListener.getInstance("0123456789 ()+-")

        binding.phone.input.addTextChangedListener(phoneWatcher)

        // Pressing Done on the email keyboard submits the form just like the button.
        binding.email.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ViewUtil.hideSoftKeyboard(getCurrentActivity())
                onLoginClicked()
                true
            } else {
                false
            }
        }

        // loginEnabled is true only when the latest values of both streams are true.
        val disposable = Observable.combineLatest(
            fioEmailValidObservable,
            phoneValidObservable,
            FioEmailPhoneCombiner
        ).subscribe({
            binding.loginEnabled = it
        }, {
            ErrorReporter.reportThrowable(it)
            Timber.e(RuntimeException("${javaClass.name} combine email and password observable", it))
        })
        connect(disposable)
        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        val logoRequest: RequestBuilder<Drawable> = Glide.with(getCurrentActivity()).loadStaticImage(
            ImageType.APP_LOGO
        )
        logoRequest.into(binding.logo)
    }

    /**
     * Checks the email format first and shows a dialog if it fails. A blank name or incomplete
     * phone then returns with no message, since the button is normally disabled in those cases.
     */
    fun onLoginClicked() {
        val emailInput = binding.email.input.textOf().toLowerCase(java.util.Locale.ROOT).trim()

        if (!PatternsCompat.EMAIL_ADDRESS.matcher(emailInput).matches()) {
            ConfirmationDialogs.create(binding.getRootContext(), R.string.wrong_email_format).show()
            return
        }

        val fioInput = binding.fio.input.textOf().trim()
        if (fioInput.isEmpty() || !phoneComplete) {
            return
        }

        ViewUtil.hideSoftKeyboard(getCurrentActivity())

        val authRequest =
            AuthRequest.fromCredentials(fioInput, phoneValue, emailInput)

        // Shown before subscribing; HideProgressAction in doFinally hides it after success, error
        // or disposal.
        ViewUtil.showProgressBarAboveWholeScreen()

        val disposable = AuthFlow()
            .authForce(authRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(HideProgressAction)
            .subscribe(
                EmptyAction,
                ErrorLogger
            )
        disposable.trackReplace("REQUEST_AUTH", this)
    }

    companion object

    /**
     * isNotBlank treats whitespace-only text as empty, so a name of only spaces keeps login
     * disabled.
     */
    private object FioEmailCombiner : BiFunction<CharSequence, CharSequence, Boolean> {
        @Throws(Exception::class)
        override fun apply(o: CharSequence, o2: CharSequence): Boolean {
            return areNotBlank(o, o2)
        }

        private fun areNotBlank(fio: CharSequence, email: CharSequence) =
            listOf(fio, email).all { it.isNotBlank() }
    }

    private object FioEmailPhoneCombiner : BiFunction<Boolean, Boolean, Boolean> {
        @Throws(Exception::class)
        override fun apply(o: Boolean, o2: Boolean): Boolean {
            return bothTrue(o, o2)
        }

        private fun bothTrue(
            fioAndEmailNotBlank: Boolean,
            phoneFilled: Boolean
        ) = fioAndEmailNotBlank && phoneFilled
    }

    private object HideProgressAction : Action {
        @Throws(Exception::class)
        override fun run() {
            ViewUtil.hideProgressBarAboveWholeScreen()
        }
    }

    private object EmptyAction : Action {
        @Throws(Exception::class)
        override fun run() {
        }
    }

    /**
     * Handles failures by logging them and showing them through AlertManager. Success needs no
     * handling here because EmptyAction does nothing.
     */
    private object ErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(e: Throwable) {
            Timber.e(e)
            AlertManager.INSTANCE.error(e)
        }
    }

}
