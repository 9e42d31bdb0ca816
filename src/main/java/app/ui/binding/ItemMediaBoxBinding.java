/*
 * Declares the view fields and the bindable model of the media box card so that a concrete binding
 * can fill them. The constructor only stores the seven views it is given after the base setup. The
 * model field is left for subclasses to assign and read when they bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mediabox.MediaBoxItem;

/**
 * Base binding of item_media_box: a media box card with its count, value, type and the start
 * and stop buttons.
 */
public abstract class ItemMediaBoxBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView valueView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView start;
    @NonNull
    public final ImageView stop;
    @NonNull
    public final TextView type;

    /**
     * The parameter order fixes which view lands in which field. A subclass has to pass its mapped
     * views in this exact order.
     */
    protected ItemMediaBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText, ImageView valueView, CardView cardView, View divider, ImageView start, ImageView stop, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.valueView = valueView;
        this.cardView = cardView;
        this.divider = divider;
        this.start = start;
        this.stop = stop;
        this.type = type;
    }

    /**
     * This is not set here. It starts as null until a subclass stores an item.
     */
    @Bindable
    protected MediaBoxItem model;
}
