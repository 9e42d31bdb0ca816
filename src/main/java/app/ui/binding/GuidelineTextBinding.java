/*
 * Abstract data binding for a preview image with text placed against a guideline. It holds a
 * bindable view holder that a subclass sets through setModel, and exposes only the image and the
 * text as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.synopsis.viewholder.SynopsisVideoVh;

public abstract class GuidelineTextBinding extends ViewDataBinding {


    @Bindable
    protected SynopsisVideoVh mViewHolder;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final TextView text;


    protected GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline, ImageView previewImage, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);

        this.previewImage = previewImage;

        this.text = text;
    }

    /**
     * Takes the same view holder type as the bindable field and may receive null.
     */
    public abstract void setModel(@Nullable SynopsisVideoVh item);
}
