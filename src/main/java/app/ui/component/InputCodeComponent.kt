/*
 * Lets the user type a code, checks it against the current session and either moves on or shows an
 * error. The view comes from a data-binding layout. The send button and the keyboard's editor
 * action both lead to the same submit handler. That handler trims the input and asks the session
 * manager whether it is valid. An accepted code is stored in the session and every screen is
 * replaced. A rejected one opens an error dialog. The cancel button is shown only when
 * ScreenAccessChecker allows it.
 */
package app.ui.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.alert.AlertManager
import app.databinding.LayoutIds
import app.databinding.StringIds
import app.engine.manager.ScreenManager
import app.engine.manager.SessionManager
import app.event.util.DateParser
import app.settings.AppConfig
import app.ui.binding.InputCodeBinding
import app.ui.util.setVisibleOrGone
import biz.i20.campuzcore.util.ViewLogAttacher
import biz.i20.campuzcore.util.ScreenAccessChecker
import biz.i20.campuzcore.util.dialog.DialogBuilder
import biz.i20.campuzcore.util.dialogs.ReplaceWithSaasEventListConfirmationDialog
import biz.i20.campuzcore.util.extensions.editorAction
import biz.i20.data.database.entity.ComponentObject

class InputCodeComponent(obj: ComponentObject<*, *>,
                         parent: DCComponent?) : ViewComponent(obj, parent) {

    /**
     * Assigned only in createView. onViewCreated, showError and onSendCodeClick all read it, so
     * they must run after createView.
     */
    private lateinit var binding: InputCodeBinding
    private val sessionManager = SessionManager.companion.current

    /**
     * Holds no state and takes its context from the clicked view, so this one object serves every
     * instance of the component.
     */
    private object CloseClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            ReplaceWithSaasEventListConfirmationDialog.INSTANCE.show(view.context)
        }
    }

    override fun createView(ctx: Context,
                            container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), LayoutIds.component_input_code, container, false)
        binding.sendCode.setOnClickListener { onSendCodeClick() }
        binding.codeInput.editorAction { onSendCodeClick() }
        binding.cancel.setOnClickListener(CloseClickListener)
        // Gone rather than invisible, so the hidden cancel button takes up no layout space.
        binding.cancel.setVisibleOrGone(ScreenAccessChecker.INSTANCE.canShowScreen())

        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // The hidden trigger on the hint copies the debug info to the clipboard and confirms with
        // a brief alert.
        ViewLogAttacher(onTriggered = {
            DateParser.copyToClipboard(binding.root.context, AppConfig.getInstance().getDebugInfo())
            AlertManager.INSTANCE.showSuccess(":)")
        }).attachTo(binding.inputTextHint)
    }

    private fun showError(errorText: String) {
        val message = binding.root.context.getString(StringIds.error)
        DialogBuilder.create(binding.root.context, message, errorText).show()
    }

    private fun getErrorInfo() = binding.root.context.getString(StringIds.event_code_is_wrong)

    private fun onSendCodeClick() {
        // Trimmed so that surrounding spaces do not affect validation; "  AB12 " is checked and
        // stored as "AB12".
        val codeText = binding.codeInput.text.toString().trim()
        if (sessionManager.isValidEnteredCode(codeText)) {
            sessionManager.setEnteredCode(codeText)
            // Runs only after the code is stored, and discards the whole screen stack instead of
            // pushing a new screen.
            ScreenManager.instance.replaceAllWithBestScreen()

        } else {
            // The dialog title is the generic error string and the body is the wrong-code message;
            // the typed text is left in the field.
            showError(getErrorInfo())
        }
    }
}
