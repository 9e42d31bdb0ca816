/*
 * Data binding base for a single OverlayRecyclerView whose items come from an AlertVm passed to
 * the abstract setItems.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.alert.AlertVm;
import biz.i20.campuzcore.ui.widget.OverlayRecyclerView;

public abstract class OverlayListBinding extends ViewDataBinding {

    public final OverlayRecyclerView overlayList;

    protected OverlayListBinding(Object _bindingComponent, View _root, int _localFieldCount, OverlayRecyclerView overlayList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayList = overlayList;
    }

    public abstract void setItems(AlertVm items);
}
