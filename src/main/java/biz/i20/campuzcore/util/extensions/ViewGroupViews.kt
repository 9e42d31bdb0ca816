/*
 * Adds each view of the list to the group with addView.
 */
package biz.i20.campuzcore.util.extensions

import android.view.View
import android.view.ViewGroup

/** Adds the views at the end, in order. */
fun ViewGroup.addViews(views: List<View>) {
    views.forEach { addView(it) }
}
