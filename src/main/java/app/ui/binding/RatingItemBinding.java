/*
 * Abstract base binding for a rating row with title, subtitle and caption texts and a material
 * rating bar; the rating part model is passed through the abstract setModel and kept in a
 * protected field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.RatingPart;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class RatingItemBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final TextView caption;
    public final MaterialRatingBar rating;
    protected RatingPart model;
    protected RatingItemBinding(Object _bindingComponent, View _root, int localFieldCount
        , TextView title, TextView subtitle, TextView caption
        , MaterialRatingBar rating) {
        super(_bindingComponent, _root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.rating = rating;
    }
    public abstract void setModel(RatingPart model);

}
