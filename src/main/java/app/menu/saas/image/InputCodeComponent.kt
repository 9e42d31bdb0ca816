package app.menu.saas.image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.alert.AlertManager
import app.databinding.LayoutIds
import app.databinding.StringIds
import app.event.util.DateParser
import app.paging.getRootContext
import app.settings.AppConfig
import app.ui.binding.ComponentInputCodeBinding
import app.ui.component.DCComponent
import app.ui.component.ViewComponent
import app.ui.util.setVisibleOrGone
import biz.i20.campuzcore.util.ScreenAccessChecker
import biz.i20.campuzcore.util.ViewLogAttacher
import biz.i20.campuzcore.util.dialogs.ReplaceWithSaasEventListConfirmationDialog
import biz.i20.campuzcore.util.extensions.editorAction
import biz.i20.data.database.entity.ComponentObject
import io.reactivex.android.schedulers.AndroidSchedulers

// Lets the user enter an instance code and redirects to the matching instance
class InputCodeComponent(obj: ComponentObject<*, *>, parent: DCComponent?) : ViewComponent(obj, parent) {

    /**
     * Assigned in createView and read by onViewCreated and onSendCodeClick, so createView must run
     * first or the lateinit access throws.
     */
    private lateinit var binding: ComponentInputCodeBinding

    /**
     * Tapping sendCode and the keyboard editor action both go to onSendCodeClick. The cancel
     * button is visible only when canShowScreen returns true, and is otherwise gone.
     */
    override fun createView(ctx: Context, group: ViewGroup?): View {
        val li = LayoutInflater.from(ctx)
        binding = DataBindingUtil.inflate(li, LayoutIds.component_input_code, group, false)
        binding.sendCode.setOnClickListener { onSendCodeClick() }
        binding.codeInput.editorAction { onSendCodeClick() }
        binding.cancel.setOnClickListener {
            ReplaceWithSaasEventListConfirmationDialog.INSTANCE.show(binding.getRootContext())
        }
        binding.cancel.setVisibleOrGone(ScreenAccessChecker.INSTANCE.canShowScreen())
        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // The hint view gets a ViewLogAttacher whose callback copies AppConfig debug info through
        // DateParser.copyToClipboard and then shows a success alert.
        ViewLogAttacher {
            DateParser.copyToClipboard(getContext(), AppConfig.getInstance().getDebugInfo())
            AlertManager.INSTANCE.showSuccess(":)")
        }.attachTo(binding.inputTextHint)
    }

    private fun onSendCodeClick() {
        // Clearing the previous error first keeps a stale message from surviving a new attempt.
        binding.codeInput.error = null
        val code = binding.codeInput.text.toString()
        // Empty or whitespace-only input such as "   " only shows a warning and sends no request.
        if (code.isBlank()) {
            AlertManager.INSTANCE.showWarningResource(StringIds.component_input_code_enter_code_please)
            return
        }
        // The button stays disabled while the request is in flight. doFinally re-enables it on
        // success, on error or on disposal.
        binding.sendCode.setEnabled(false)
        // The code is trimmed before lookup, so " AB12 " is sent as "AB12". Results are observed
        // on the main thread because both callbacks touch the UI.
        val disposable = InstanceFetcher.INSTANCE.getInstanceByCode(code.trim())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.sendCode.setEnabled(true) }
            .subscribe(
                { InstanceFetcher.INSTANCE.redirectTo(it) },
                { InstanceFetcher.INSTANCE.handleError(binding.getRootContext(), it) }
            )
        connect(disposable)
    }

    companion object
}
