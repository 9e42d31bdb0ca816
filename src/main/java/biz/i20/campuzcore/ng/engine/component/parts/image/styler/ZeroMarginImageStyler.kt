/*
 * Clears all four margins of an image. The layout params must be MarginLayoutParams, or the cast
 * throws.
 */
package biz.i20.campuzcore.ng.engine.component.parts.image.styler

import android.view.ViewGroup
import android.widget.ImageView

class ZeroMarginImageStyler: ImageStyler() {
    override fun style(iv: ImageView) {
        val lp = iv.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(0, 0, 0,0)
        iv.layoutParams = lp
    }
}
