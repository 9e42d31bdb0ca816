/*
 * Adds nothing to BroadcastOnlineBaseBinding2; the base holds the online broadcast screen's views
 * and its two included content bindings.
 */
package biz.i20.ellero.databinding;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.AddCommentBinding;
import app.ui.binding2.BroadcastOnlineBaseBinding2;
import app.ui.binding2.BroadcastOnlineContentBaseBinding;

/**
 * Base binding of view_broadcast_online under the name the online broadcast view model uses: the
 * toolbar, the list, the included content and fullscreen views, the comment container, the touch
 * area and the emoji animation layer.
 */
public abstract class ViewBroadcastOnlineBinding extends BroadcastOnlineBaseBinding2 {

    /**
     * The included content arrives as this package's ItemBroadcastOnlineContentBinding, and the
     * second included part as BroadcastOnlineContentBaseBinding. Both, along with the views, pass
     * to the base unchanged and in order, so a caller building this binding has to keep the base's
     * argument order.
     */
    protected ViewBroadcastOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount, AddCommentBinding layoutComponent, ItemBroadcastOnlineContentBinding broadcastOnlineBaseBinding, FrameLayout contentBottomAnchor, AbsoluteLayout emojiAnimationContainer, View focusableOverlay, BroadcastOnlineContentBaseBinding createdOnlineElement, RecyclerView list, ConstraintLayout layoutElement, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount, layoutComponent, broadcastOnlineBaseBinding, contentBottomAnchor, emojiAnimationContainer, focusableOverlay, createdOnlineElement, list, layoutElement, toolbar);
    }
}
