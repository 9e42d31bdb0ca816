/*
 * Holds the list RecyclerView and the title TextView as final typed fields, each set once by the
 * constructor. Every subclass must implement setViewModel to accept a TitlePartModel, and this
 * base stores no model itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.campuzcore.ng.engine.component.parts.TitlePartModel;

/**
 * Base of the binding of layout/asset_images_slider: a title above a list, with a title part as
 * its view model.
 */
public abstract class BaseTitleListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;

    protected BaseTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView list
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.title = title;
    }

    public abstract void setViewModel(TitlePartModel viewModel);
}
