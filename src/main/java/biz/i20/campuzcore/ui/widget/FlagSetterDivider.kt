/*
 * Lets a caller set the divider drawable with a nullable value: a null argument leaves the current
 * drawable unchanged.
 */
package biz.i20.campuzcore.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A list divider of the given orientation (0 horizontal, 1 vertical) whose drawable is set with
 * addDivider; a null drawable keeps the default one.
 */
class FlagSetterDivider(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    fun addDivider(drawable: Drawable?) {
        drawable?.let { setDrawable(it) }
    }
}
