/*
 * A generic dialog fragment that lists items as single-choice rows and reports the one confirmed
 * with OK. Callers chain create and the setters before the dialog is built, because onCreateDialog
 * reads title, mapper, items and selected only at that point. Each row tap overwrites selected,
 * and OK hands the item at that index and the index itself to the listener, then dismisses.
 */
package biz.i20.campuzcore.util

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import biz.i20.campuzcore.util.dialog.DialogBuilder

class SingleChoiceDialogFragment<T> : AppCompatDialogFragment() {
    private var title: String = ""
    private var items: List<T> = ArrayList()
    private var names: List<String> = ArrayList()
    /**
     * -1 means no item is checked when the dialog opens; OK reports no choice while it is still -1.
     */
    private var selected: Int = -1
    private var listener: SingleChoiceDialogFragmentListener<T>? = null
    private var mapper: (T) -> String = { it.toString() }

    companion object {
        fun <T> create(items: List<T>): SingleChoiceDialogFragment<T> {
            return SingleChoiceDialogFragment<T>().apply {
                this.items = items
            }
        }
    }

    fun setListener(listener: SingleChoiceDialogFragmentListener<T>): SingleChoiceDialogFragment<T> {
        this.listener = listener
        return this
    }

    // Falls back to the first item when the given one is not in the list
    fun setChecked(checkedItem: T): SingleChoiceDialogFragment<T> {
        // indexOf gives the first matching position, so with items [a, b, a] setChecked(a) checks
        // index 0; with [a, b] setChecked(c) gets -1, which becomes 0.
        this.selected = this.items.indexOf(checkedItem).coerceAtLeast(0)
        return this
    }

    fun setTitle(title: String): SingleChoiceDialogFragment<T> {
        this.title = title
        return this
    }

    fun setMapper(mapper: (T) -> String): SingleChoiceDialogFragment<T> {
        this.mapper = mapper
        return this
    }


    /**
     * Replaces whatever setChecked(item) stored, so the last call of either overload wins.
     */
    fun setChecked(index: Int): SingleChoiceDialogFragment<T> {
        this.selected = index
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Labels are built here rather than in create, so a mapper set after create still applies.
        this.names = items.map { mapper(it) }

        return DialogBuilder
                .create(context!!)
                .apply {
                    setTitle(title)
                    // The lambda parameter shadows the field, so the field is written through the
                    // qualified this.
                    setSingleChoiceItems(names.toTypedArray(), selected) { _, selected ->
                        this@SingleChoiceDialogFragment.selected = selected
                    }
                    setPositiveButton(android.R.string.ok) { _, _ ->
                        if (selected >= 0) {
                            listener?.onItemChosen(items[selected], selected)
                        }
                        dismiss()
                    }

                    setCancelable(isCancelable)

                    // The Cancel button is added only when cancelable, so a non-cancelable dialog
                    // offers OK alone.
                    if (isCancelable) {
                        setNegativeButton(android.R.string.cancel, null)
                    }
                }.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretch the OK button to the full dialog width
        val button = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        // The button fills the width at its natural height.
        button.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    /**
     * Called only from the OK handler, and only when a row index is non-negative.
     */
    interface SingleChoiceDialogFragmentListener<T> {
        fun onItemChosen(item: T, index: Int)
    }
}
