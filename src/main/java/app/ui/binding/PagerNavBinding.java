/*
 * Abstract base binding for a view pager between previous and next image views, whose model
 * variable is a full-size image viewer dialog set through the abstract setModel that subclasses
 * implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.fullsizeimage.FullSizeImageViewerDialog;

public abstract class PagerNavBinding extends ViewDataBinding {
    public final ImageView previous;
    public final ViewPager pager;
    public final ImageView next;
    protected FullSizeImageViewerDialog model;
    protected PagerNavBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView previous, ViewPager pager, ImageView next) {
        super(_bindingComponent, _root, localFieldCount);
        this.previous = previous;
        this.pager = pager;
        this.next = next;
    }
    public abstract void setModel(FullSizeImageViewerDialog model);

}
