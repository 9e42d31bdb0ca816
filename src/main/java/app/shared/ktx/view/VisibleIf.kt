/*
 * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
package app.shared.ktx.view

import android.view.View

/** Shown when [condition] holds, else gone. */
fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
