/*
 * Builds a Material text field in code and keeps its current text in a property that outlives the
 * view. createView wires up the field, the hint, the change listener and the binder. The setters
 * below act on the stored views and do nothing until createView has run.
 */
package biz.i20.campuzcore.ng.engine.component.parts.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.component.ViewComponent
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart
import biz.i20.campuzcore.ng.engine.component.parts.textinput.DefaultInputBinder
import biz.i20.campuzcore.ng.engine.component.parts.textinput.InputBinder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A material text field with a floating hint. It starts with initialText, reports every change to
 * onTextChanged and lets inputBinder set the field up (line count, input type, ...).
 */
open class InputLayoutPart @JvmOverloads constructor(
    parent: ViewComponent,
    private val initialText: CharSequence? = null,
    private val hint: String? = null,
    private val onTextChanged: (CharSequence) -> Unit = {},
    private val inputBinder: InputBinder = DefaultInputBinder()
) : ComponentPart(parent) {

    private var layout: TextInputLayout? = null
    private var input: TextInputEditText? = null

    /** The current text; before the view exists, the initial one. */
    var text: CharSequence? = initialText
        private set

    override fun createView(ctx: Context, inflater: LayoutInflater, parent: ViewGroup): View {
        val layout = TextInputLayout(ctx)
        val input = TextInputEditText(layout.context)
        layout.addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.hint = hint
        // The field is filled before the watcher is added, so the initial text never reaches
        // onTextChanged. Because text holds the last typed value, a recreated view shows what the
        // user typed, not initialText.
        input.setText(text)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // text keeps the field's own Editable, not a copy, so it follows later edits.
                text = s
                onTextChanged(s)
            }
        })
        // The binder runs last, on a field that already has its hint, text and watcher.
        inputBinder.bind(layout, input)
        this.layout = layout
        this.input = input
        return layout
    }

    fun setError(error: CharSequence?) {
        layout?.error = error
    }

    fun clearFocus() {
        input?.clearFocus()
    }

    fun clearInput() {
        // Setting an empty text fires the watcher, so text becomes empty and onTextChanged
        // receives an empty sequence.
        input?.setText("")
    }
}
