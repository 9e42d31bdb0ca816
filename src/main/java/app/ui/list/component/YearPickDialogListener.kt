/*
 * Dialog click listener that maps the chosen index back to its year, passes the year on, then
 * dismisses the dialog.
 */
package app.ui.list.component

import android.content.DialogInterface

class YearPickDialogListener(
    private val yearPicked: (Int) -> Unit, private val years: List<Int>
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        yearPicked(years[i])
        di.dismiss()
    }
}
