/*
 * Abstract binding base for the online broadcast screen. Its constructor stores the views and
 * three nested bindings passed by a subclass. Subclasses bind a BroadcastOnlineVm through setVm()
 * and keep it in viewModel. Several parameters land in fields with other names:
 * contentBottomAnchor becomes commentContainer, focusableOverlay becomes touchArea,
 * createdOnlineElement becomes fullscreen and layoutElement becomes rootLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;
import biz.i20.ellero.databinding.ItemBroadcastOnlineContentBinding;

public abstract class BroadcastOnlineBaseBinding2 extends ViewDataBinding {

    protected BroadcastOnlineBaseBinding2(Object bindingComponent, View view, int layoutId, AddCommentBinding layoutComponent, ItemBroadcastOnlineContentBinding broadcastOnlineBaseBinding, FrameLayout contentBottomAnchor, AbsoluteLayout emojiAnimationContainer, View focusableOverlay, BroadcastOnlineContentBaseBinding createdOnlineElement, RecyclerView list, ConstraintLayout layoutElement, Toolbar toolbar) {
        super(bindingComponent, view, layoutId);
        this.commentComponent = layoutComponent;
        // setContainedBinding() links each nested binding to this one as its container, so a
        // rebind it requests is routed through this binding.
        setContainedBinding(layoutComponent);
        this.content = broadcastOnlineBaseBinding;
        setContainedBinding(broadcastOnlineBaseBinding);
        this.emojiAnimationContainer = emojiAnimationContainer;
        this.commentContainer = contentBottomAnchor;
        this.touchArea = focusableOverlay;
        this.fullscreen = createdOnlineElement;
        setContainedBinding(createdOnlineElement);
        this.list = list;
        this.rootLayout = layoutElement;
        this.toolbar = toolbar;
    }

    public abstract void setVm(BroadcastOnlineVm viewModel);

    protected BroadcastOnlineVm viewModel;
    public final AddCommentBinding commentComponent;
    public final ItemBroadcastOnlineContentBinding content;
    public final AbsoluteLayout emojiAnimationContainer;
    public final FrameLayout commentContainer;
    public final View touchArea;
    public final BroadcastOnlineContentBaseBinding fullscreen;
    public final RecyclerView list;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
}
