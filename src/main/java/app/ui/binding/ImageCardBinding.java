/*
 * An abstract base that stores only the first image view and declares setItem for a
 * VideoListComponent; the second image and the root ConstraintLayout parameters are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.cards.VideoListComponent;

public abstract class ImageCardBinding extends ViewDataBinding {
    // views
    public final ImageView image;

    protected ImageCardBinding(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView image
        , ImageView image1
        , ConstraintLayout root) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.image = image;
    }

    public abstract void setItem(VideoListComponent Item);
}
