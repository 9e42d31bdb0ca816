/*
 * Abstract base for a binding that pairs a SubsamplingScaleImageView with a ProgressBar for one
 * ViewerItem; subclasses implement setViewerItem and keep the item in the protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mobile.core.components.screens.modules.media.photoslider.ViewerItem;

public abstract class ImageViewerBinding extends ViewDataBinding {

    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView image;

    public final android.widget.ProgressBar progressBar;

    protected ViewerItem viewerItem;

    protected ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView image, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.progressBar = progressBar;
    }

    /**
     * Which view reads which property of the item is left to the concrete binding.
     */
    public abstract void setViewerItem(ViewerItem viewerItem);
}
