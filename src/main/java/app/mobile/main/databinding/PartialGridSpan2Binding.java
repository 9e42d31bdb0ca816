/*
 * Abstract binding holding the grid's RecyclerView and a bindable StaggeredGridPart model.
 */
package app.mobile.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.campuzcore.ng.engine.component.parts.gridlist.StaggeredGridPart;

/**
 * Base binding of partial_grid_span_2: the two-column list of a staggered grid part.
 */
public abstract class PartialGridSpan2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    @Bindable
    protected StaggeredGridPart mListModel;

    protected PartialGridSpan2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setListModel(@Nullable StaggeredGridPart listModel);
}
