/*
 * Declares an abstract binding for a layout with a root layout and two text views, and leaves
 * setVm to a subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;

public abstract class BroadcastOnlineBinding extends ViewDataBinding {

    protected BroadcastOnlineVm vm;

    public final ConstraintLayout root;
    public final TextView actTitle;
    public final TextView description;

    protected BroadcastOnlineBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, TextView title, TextView count) {
        super(bindingComponent, root, localFieldCount);
        // The field root holds the rootLayout argument, not the root view given to super; title is
        // stored as actTitle and count as description.
        this.root = rootLayout;
        this.actTitle = title;
        this.description = count;
    }

    public abstract void setVm(BroadcastOnlineVm vm);
}
