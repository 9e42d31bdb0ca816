/*
 * Abstract base binding for a recycler list inside a relative container under a constraint layout
 * root; its model variable is a show synopsis component, set through the abstract setModel that
 * concrete subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.ShowSynopsisComponent;

public abstract class RecyclerContainerBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final RelativeLayout container;
    protected ShowSynopsisComponent model;
    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int localFieldCount
        , SeekBar guest3d, RecyclerView list, View actionsRightLever3d
        , TextView chooseText, ConstraintLayout root, ImageView startStop
        , RelativeLayout container) {
        super(_bindingComponent, _root, localFieldCount);
        // Of the seven views passed in, these three are kept as public fields for callers.
        this.list = list;
        this.root = root;
        this.container = container;
    }
    public abstract void setModel(ShowSynopsisComponent model);

}
