/*
 * Abstract data binding for a card layout that holds a constraint root, an image and two text
 * views, all set once in the constructor and exposed as non-null public fields. A subclass
 * implements setItem to push a place header item's data into those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.headers.PlaceEntityHeader;

/**
 * Base binding for a card with an image, a title and a subType, driven by a place header item.
 */
public abstract class CardBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subType;

    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ConstraintLayout rootLayout, ImageView image, TextView title, TextView subType) {
        super(_bindingComponent, _root, _localFieldCount);


        this.rootLayout = rootLayout;

        this.image = image;

        this.title = title;

        this.subType = subType;
    }

    /**
     * Accepts null, so an implementation must leave the card in a sensible state when no header
     * item is bound.
     */
    public abstract void setItem(@Nullable PlaceEntityHeader item);

}
