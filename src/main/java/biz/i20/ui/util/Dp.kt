package biz.i20.ui.util

import app.ui.util.ViewUtilsKt

/** [dp] dp in pixels of the screen. */
fun dpToPx(dp: Int): Int = ViewUtilsKt.dpToPx(dp)
