/*
 * Sets 16 dp left and right margins and zero top and bottom margins on an image. The layout params
 * must be MarginLayoutParams, or the cast throws.
 */
package biz.i20.campuzcore.ng.engine.component.parts.image.styler

import android.view.ViewGroup
import android.widget.ImageView
import biz.i20.ui.util.dpToPx

class CellImageStyler : ImageStyler() {

    companion object {

    }

    override fun style(iv: ImageView) {
        val px = dpToPx(16)
        val lp = iv.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(px, 0, px, 0)
        iv.layoutParams = lp
    }
}
