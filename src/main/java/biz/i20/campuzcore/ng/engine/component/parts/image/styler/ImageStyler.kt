/*
 * Adapts ImageViewCallback to an overridable hook: bindImage only forwards the view to style,
 * which subclasses override.
 */
package biz.i20.campuzcore.ng.engine.component.parts.image.styler

import android.widget.ImageView

/**
 * Styles an image part's image view; this base keeps the view as the layout made it.
 */
open class ImageStyler : ImageViewCallback {
    open fun style(iv: ImageView) {
    }

    override fun bindImage(iv: ImageView) {
        style(iv)
    }
}
