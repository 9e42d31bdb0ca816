/*
 * Callback fired after the image loads and pending entities are registered.
 */
package biz.i20.campuzcore.ui.widget.polygonal;

public interface OnImageReadyListener {
    void onImageReady();
}
