/*
 * Shows a contest registration form backed by observable strings and a boolean, and marks required
 * fields with an asterisk. On send it checks the input and then requests sign-in with the email,
 * full name and phone. createView must run first, because validation, the request callbacks and
 * the terms text all read the lateinit binding. Success shows an alert and goes back; errors show
 * a message chosen by the server's error code.
 */
package app.push.callbacks

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.alert.AlertManager
import app.binding.observable.BindableBoolean
import app.binding.observable.BindableString
import app.databinding.ColorRes
import app.databinding.LayoutIds
import app.databinding.StringIds
import app.engine.manager.AuthFlow
import app.model.auth.AuthPayload
import app.model.auth.AuthRequest
import app.network.ApiException
import app.paging.actionBack
import app.binding.paging.rootContext
import app.paging.toInflater
import app.synopsis.FavoriteUtils
import app.ui.binding.ContestRegistrationBinding
import app.ui.component.ViewComponent
import biz.i20.data.database.entity.ViewComponentObject
import app.ui.span.PressableSpan
import app.ui.span.SpanLinkMovementMethod
import biz.i20.campuzcore.util.ZalveroUtil
import biz.i20.campuzcore.util.ViewUtil
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ContestRegistration protected constructor() : ViewComponent(ViewComponentObject(), null) {

    private val fullName = BindableString()

    private val phone = BindableString()

    private val email = BindableString()

    private val comment = BindableString()

    private val termsChecked = BindableBoolean()

    /**
     * Each flag decides two things: whether createView adds an asterisk to that field's hint, and
     * whether validateInput rejects a blank value.
     */
    private var nameRequired = false
    private var phoneRequired = false
    private var emailRequired = false
    private var commentRequired = false

    /**
     * Assigned in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContestRegistrationBinding

    /**
     * These getters return the same observable instances, not copies, so writes through them are
     * seen by validation and by authorizeInfo.
     */
    val oEmail get() = email

    val oFullName get() = fullName

    val oPhone get() = phone

    val oTermsChecked get() = termsChecked

    val oComment get() = comment

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        // model is set before the view is returned, so the layout's expressions resolve against
        // this component from the first bind.
        binding = DataBindingUtil.inflate<ContestRegistrationBinding>(ctx.toInflater(), LayoutIds.component_contest_registration, parent, false).also {
            it.model = this
        }

        val lines = ArrayList<TextInputLayout>()

        binding.fullName.takeIf { nameRequired }?.also { lines.add(it) }
        binding.phone.takeIf { phoneRequired }?.also { lines.add(it) }
        binding.email.takeIf { emailRequired }?.also { lines.add(it) }
        binding.comment.takeIf { commentRequired }?.also { lines.add(it) }

        for (lay in lines) {
            // For example, a hint of "Email" becomes "Email *". The suffix is built from the
            // freshly inflated hint, so each new view gets it only once.
            lay.hint = "${lay.hint} *"
        }

        binding.agreement.text = buildTermsText()
        // Without a link movement method, the TextView would not pass taps to the clickable span
        // built in buildTermsText.
        binding.agreement.movementMethod = SpanLinkMovementMethod()

        return binding.root
    }

    fun onSendClick() {
        // On failure, the field errors set by validateInput stay visible and no request is made.
        if (validateInput()) {
            addDisposable(authorize(authorizeInfo))
        }
    }

    /**
     * Rebuilt on every read from the current trimmed values. The email, full name and phone fill
     * the third, sixth and ninth of ten arguments, and the rest are null.
     */
    val authorizeInfo: AuthRequest
        get() = AuthRequest(AuthPayload(
                null, null,
                email.get().trim().toString(),
                null, null,
                fullName.get().trim().toString(),
                null, null,
                phone.get().trim().toString(),
                null))
    // AuthPayload has no field for the comment, so it is not sent (the server takes the phone as
    // the login and the full name as the first name).

    private fun validateInput(): Boolean {
        // clear all errors
        for (v in arrayOf(binding.fullName, binding.phone, binding.email, binding.comment)) v.error = null

        // The flag accumulates instead of returning early, so every failing field shows its error
        // in one pass.
        var isOk = true
        val ctx = binding.rootContext

        // Values are trimmed before the blank checks, so input made only of spaces counts as
        // empty.
        val _fullName = fullName.get().trim().toString()
        val _phone = phone.get().trim().toString()
        val _email = email.get().trim().toString()
        val _comment = comment.get().trim().toString()

        if (nameRequired && _fullName.isBlank()) {
            binding.fullName.error = ctx.getString(StringIds.component_contest_registration_required)
            isOk = false
        }

        if (phoneRequired && _phone.isBlank()) {
            binding.phone.error = ctx.getString(StringIds.component_contest_registration_required)
            isOk = false
        }


        // The format is checked only for a required, non-blank email; an optional email is sent
        // without a format check.
        if (emailRequired) {
            if (_email.isBlank()) {
                binding.email.error = ctx.getString(StringIds.component_contest_registration_required)
                isOk = false
            } else if (!Patterns.EMAIL_ADDRESS.matcher(_email).matches()) {
                binding.email.error = ctx.getString(StringIds.component_contest_registration_invalid_email_format)
                isOk = false
            }
        }

        if (commentRequired && _comment.isBlank()) {
            binding.comment.error = ctx.getString(StringIds.component_contest_registration_required)
            isOk = false
        }

        return isOk
    }


    private fun authorize(authorizeInfo: AuthRequest): Disposable {
        // The progress bar is hidden in onAuthorizeComplete, which runs on completion and on error.
        ViewUtil.showProgressBar(binding.root)

        // observeOn comes before doOnTerminate and subscribe, so hiding the progress bar, the
        // alerts and navigation all run on the main thread. doOnTerminate runs before the
        // subscriber's callback.
        return AuthFlow()
                .authForce(authorizeInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(::onAuthorizeComplete)
                .subscribe(::onAuthorizeSuccess, ::onAuthorizeError)
    }

    private fun onAuthorizeComplete() {
        ViewUtil.hideProgressBar(binding.root)
    }

    private fun onAuthorizeSuccess() {
        AlertManager.INSTANCE.showSuccessResource(StringIds.authorization_success)

        // The back action runs only after the success alert has been queued.
        FavoriteUtils.execute(actionBack())
    }

    private fun onAuthorizeError(t: Throwable) {
        // server error codes for rejected registration input
        if (t is ApiException) when (t.errorResponse?.error?.code ?: 0) {
            35863 -> AlertManager.INSTANCE.showErrorResource(StringIds.component_contest_registration_error_invalid_email, null)
            35872 -> AlertManager.INSTANCE.showErrorResource(StringIds.component_contest_registration_error_invalid_characters, null)
            else -> AlertManager.INSTANCE.showUnknownError()
        }
        else AlertManager.INSTANCE.showUnknownError()
    }

    private fun buildTermsText(): CharSequence {
        val ctx = binding.rootContext

        val ss = SpannableString(ctx.getString(StringIds.component_contest_registration_terms_of_use))

        val str = ctx.getString(StringIds.component_contest_registration_terms_of_use_link)
        val start = ss.indexOf(str)
        val end = start + str.length

        // Both colors are resolved from resources each time the text is built and passed to the
        // pressable span.
        val cl1 = ContextCompat.getColor(ctx, ColorRes.text_dark_primary)
        val cl2 = ContextCompat.getColor(ctx, ColorRes.text_dark_disabled)

        val linkSpan: PressableSpan = object : PressableSpan(cl1, cl2, 0) {
            override fun onClick(widget: View) {
                ZalveroUtil.INSTANCE.goToWebSite(getCurrentActivity(), "https://www.portal.example/soglashenie")
            }
        }

        // The clickable span and the underline cover the same range, so the linked words both look
        // and act as a link. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // range.
        ss.setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return ss
    }

    companion object
}
