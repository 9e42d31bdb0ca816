/*
 * A single callback that receives an image part's ImageView so the part can prepare it.
 */
package biz.i20.campuzcore.ng.engine.component.parts.image.styler;

import android.widget.ImageView;

/**
 * Set up an image part's image view (its margins and the like) before the image is loaded into it.
 */
public interface ImageViewCallback {
    void bindImage(ImageView iv);
}
