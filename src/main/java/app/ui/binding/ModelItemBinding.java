/*
 * Abstract base binding for a thumbnail row that exposes an image and a title, with a
 * VideoSetThumbVh as its model variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.fenrorio.viewholder.VideoSetThumbVh;

public abstract class ModelItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleText;
    // variable model: app.fenrorio.viewholder.VideoSetThumbVh
    protected VideoSetThumbVh model;

    protected ModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ImageView
            , TextView TitleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = ImageView;
        this.titleText = TitleText;
    }

    /**
     * The parameter is named model and has the same type as the protected model field.
     */
    public abstract void setItem(VideoSetThumbVh model);
}
