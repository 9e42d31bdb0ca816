/*
 * Abstract binding for a list layout whose view model is a LabelDialogFragment. It keeps the
 * RecyclerView but not the empty-view TextView, and a subclass stores the view model through
 * setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.ellero.widget.firegram.labelbar.dialog.LabelDialogFragment;

public abstract class LabelListBinding extends ViewDataBinding {

    protected LabelDialogFragment viewModel;
    public final RecyclerView recyclerView;

    protected LabelListBinding(Object bindingComponent, View root, int localFieldCount,
                               RecyclerView recyclerView, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(LabelDialogFragment viewModel);
}
