/*
 * Shows a dialog with title and description fields and hands the filled CreateStreamRequest to a
 * callback when it is confirmed. prepareView builds the fields and reports every text change
 * through two lambdas. showPrepareStreamDialog writes the trimmed text from those lambdas into one
 * request object, so the request holds the latest input when the positive button is tapped.
 */
package app.mediabox

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import app.alert.AlertManager
import app.databinding.ColorRes
import app.databinding.StyleRes
import app.ui.util2.TextChangedWatcher
import biz.i20.campuzcore.util.dialog.DialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

object StartStreamDialog {

    /**
     * Builds a vertical LinearLayout holding two themed TextInputLayouts; each listener receives
     * the whole current text after every change.
     */
    private fun prepareView(
        context: Context,
        titleChangeListener: (CharSequence) -> Unit,
        descriptionChangeListener: (CharSequence) -> Unit
    ): View {

        val view = LinearLayout(context)
        view.orientation = LinearLayout.VERTICAL

        // The theme wrapper styles only the layout; the edit text inside is built with the plain
        // context.
        val inputTitleLayout =
            TextInputLayout(ContextThemeWrapper(view.context, StyleRes.Component_AuthNg_TextInput))


        val inputTitle = TextInputEditText(context)
        inputTitle.hint = "Название стрима"
        // The title is single-line, while the description field can wrap onto more lines.
        inputTitle.isSingleLine = true
        inputTitle.setTextColor(ContextCompat.getColor(context, ColorRes.text_dark_primary))

        inputTitle.addTextChangedListener(TextChangedWatcher { titleChangeListener(it) })
        inputTitleLayout.addView(inputTitle)
        view.addView(inputTitleLayout)

        val inputTextLayout =
            TextInputLayout(ContextThemeWrapper(view.context, StyleRes.Component_AuthNg_TextInput))

        val inputText = TextInputEditText(context)
        inputText.hint = "Описание"
        inputText.setTextColor(ContextCompat.getColor(context, ColorRes.text_dark_primary))
        inputText.addTextChangedListener(TextChangedWatcher { descriptionChangeListener(it) })
        inputTextLayout.addView(inputText)

        view.addView(inputTextLayout)
        return view
    }

    fun showPrepareStreamDialog(
        ctx: Context,
        onRequestPrepared: (CreateStreamRequest) -> Unit
    ) {
        val request = CreateStreamRequest()
        // Values are trimmed on each change, so "  Live " is stored as "Live".
        val view = prepareView(ctx, { request.title = it.toString().trim() },
            { request.description = it.toString().trim() }
        )

        val dialog = DialogBuilder.createBuilder(ctx, "")
        dialog.setView(view)
        dialog.setPositiveButton("Создать") { _, _ ->
            if (!request.title.isBlank()) {
                onRequestPrepared(request)
            } else {
                AlertManager.INSTANCE.showWarning("Заполните название стрима")
            }
        }
        dialog.setNegativeButton("Отмена", null)
        dialog.show()
    }

}
