/*
 * A row of a bottom sheet menu, whose click passes the item itself to onClick, so the handler can
 * read its tag.
 */
package biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu

/**
 * One row of a bottom sheet menu: an icon, a text (a string resource or a plain text), a tag the
 * caller reads back and what a tap does.
 */
data class BottomMenuItem(
    val imageResId: Int = 0,
    val textResId: Int = 0,
    val text: String? = null,
    val tag: Any? = null,
    val onClick: (BottomMenuItem) -> Unit = {}
) {
    fun click() = onClick(this)
}
