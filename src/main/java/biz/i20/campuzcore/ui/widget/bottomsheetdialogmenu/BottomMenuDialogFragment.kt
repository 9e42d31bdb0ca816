/*
 * The caller sets items and callbacks on the fragment before it builds its view. onCreateView
 * reads an optional title from the ARGUMENT_MENU_TITLE argument and lays out a vertical
 * LinearLayout of TextViews padded by 16dp. A tapped row runs the item's own onClick, then
 * listCallback, then dismiss. Cancelling the sheet calls cancelCallback. A tap ends with dismiss
 * rather than a cancel, so cancelCallback is not called then.
 */
package biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet with an optional title and one row per item; a tapped row runs its item, then
 * the list callback, and closes the sheet.
 */
class BottomMenuDialogFragment : BottomSheetDialogFragment() {

    /**
     * Items and callbacks live only in these fields, not in arguments, so a fragment recreated by
     * the system starts from these empty defaults.
     */
    private var items: List<BottomMenuItem> = emptyList()
    private var listCallback: (BottomMenuItem) -> Unit = {}
    private var cancelCallback: () -> Unit = {}

    fun setItems(items: List<BottomMenuItem>) {
        this.items = items
    }

    fun setListCallback(callback: (BottomMenuItem) -> Unit) {
        listCallback = callback
    }

    fun setCancelCallback(callback: () -> Unit) {
        cancelCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        val padding = (16 * ctx.resources.displayMetrics.density).toInt()
        val list = LinearLayout(ctx)
        list.orientation = LinearLayout.VERTICAL
        // The title row is shown only when the argument is present; it has no click handler.
        arguments?.getString("ARGUMENT_MENU_TITLE")?.let { title ->
            list.addView(TextView(ctx).apply {
                text = title
                setPadding(padding, padding, padding, padding)
            })
        }
        for (item in items) {
            list.addView(TextView(ctx).apply {
                // A plain text wins, then the string resource when textResId is not 0, and
                // otherwise the row is empty.
                text = item.text ?: if (item.textResId != 0) ctx.getString(item.textResId) else ""
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = padding
                // An imageResId of 0 draws no icon at the start of the row.
                setCompoundDrawablesWithIntrinsicBounds(item.imageResId, 0, 0, 0)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    item.click()
                    listCallback(item)
                    dismiss()
                }
            })
        }
        return list
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelCallback()
    }

    companion object {
        /**
         * Makes newDialog callable from Java as a static method; it returns a BottomMenuDialog,
         * not this fragment type.
         */
        @JvmStatic
        fun newDialog(): BottomMenuDialog = BottomMenuDialog()
    }
}
