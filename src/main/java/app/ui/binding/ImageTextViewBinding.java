/*
 * Abstract data binding for an image with a text and an overlay view on top. It is fed a nullable
 * photo slider component through setData, which a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.photoslider.PhotoSliderComponent;

public abstract class ImageTextViewBinding extends ViewDataBinding {


    /**
     * The field is both nullable and bindable, so any binding expression that reads it must cope
     * with null until data is set.
     */
    @Nullable
    @Bindable
    protected PhotoSliderComponent data;


    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final View overlay;

    protected ImageTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView text, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);

        this.image = image;

        this.text = text;

        this.overlay = overlay;
    }

    public abstract void setData(@Nullable PhotoSliderComponent data);

}
