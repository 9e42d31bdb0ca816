/*
 * Adds no members to BroadcastOnlineBinding; the layout's views and its variable belong to that
 * base.
 */
package biz.i20.ellero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.BroadcastOnlineBinding;

/**
 * Base binding of item_broadcast_info under the name the broadcast info holder uses: the title and
 * the description of the broadcast, with the view model as the vm variable.
 */
public abstract class ItemBroadcastInfoBinding extends BroadcastOnlineBinding {

    /**
     * The three views go to the base in the order rootLayout, title, count, and the base fields
     * hold them under the base's own names.
     */
    protected ItemBroadcastInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView title, TextView count) {
        super(_bindingComponent, _root, _localFieldCount, rootLayout, title, count);
    }
}
