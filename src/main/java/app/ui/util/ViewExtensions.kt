/*
 * Gives Kotlin code receiver-style calls to the static helpers of ViewUtilsKt: each extension
 * passes its receiver as the first argument and returns whatever the helper returns. The JvmName
 * fixes the class name Java callers see as ViewExtensionsKt.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.util

import android.view.View
import android.widget.TextView

// Kotlin receiver forms of the view helpers in ViewUtilsKt.

fun View.setVisibleOrGone(visible: Boolean) = ViewUtilsKt.setVisibleOrGone(this, visible)

fun View.setVisibleOrInvisible(visible: Boolean) = ViewUtilsKt.setVisibleOrInvisible(this, visible)

fun TextView.setTextOrGone(text: CharSequence?) = ViewUtilsKt.setTextOrGone(this, text)

fun TextView.setHtmlOrGone(text: String?) = ViewUtilsKt.setHtmlOrGone(this, text)

/** GONE always applies; another visibility only while the view has text. */
fun TextView.setVisibilityIfTextPresent(visibility: Int) = ViewUtilsKt.setVisibilityWithText(this, visibility)
