/*
 * Nothing here adds any logic of its own, so rounding, scaling and visibility all behave as
 * ViewUtilsKt does. Int.dpToPx gives the same result as dpToPx(dp) in Dp.kt.
 */
package biz.i20.ui.util

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.ui.util.ViewUtilsKt

// Kotlin receiver forms of the size and text helpers in app.ui.util.ViewUtilsKt.

/** This many dp in pixels of the screen. */
fun Int.dpToPx(): Int = ViewUtilsKt.dpToPx(this)

fun Drawable.scale(scale: Float): Drawable = ViewUtilsKt.scale(this, scale)

fun TextView.setTextOrInvisible(text: CharSequence?) = ViewUtilsKt.setTextOrInvisible(this, text)
