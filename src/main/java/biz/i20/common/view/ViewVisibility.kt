package biz.i20.common.view

import android.view.View
import app.ui.util.ViewUtilsKt

/** Shown when [visible], else gone. */
fun View.toggleViewVisibility(visible: Boolean) = ViewUtilsKt.setVisibleOrGone(this, visible)
