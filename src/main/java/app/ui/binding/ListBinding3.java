/*
 * Abstract data binding base holding a RecyclerView, with setListModel as the setter for a
 * StaggeredGridPart variable. Unlike the bases with a model field, it declares no protected field
 * for that variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.campuzcore.ng.engine.component.parts.gridlist.StaggeredGridPart;

public abstract class ListBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ListBinding3(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setListModel(StaggeredGridPart listModel);

}
