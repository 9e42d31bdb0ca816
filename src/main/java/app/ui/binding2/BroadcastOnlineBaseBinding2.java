package app.ui.binding2;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;

/**
 * Base for the online broadcast screen binding; nested bindings are registered with the parent as
 * they are stored.
 */
public abstract class BroadcastOnlineBaseBinding2 extends ViewDataBinding {

    /**
     * contentBottomAnchor is accepted but not stored.
     */
    protected BroadcastOnlineBaseBinding2(Object bindingComponent, View view, int layoutId, AddCommentBinding layoutComponent, BroadcastOnlineBaseBinding broadcastOnlineBaseBinding, FrameLayout contentBottomAnchor, AbsoluteLayout emojiAnimationContainer, View focusableOverlay, BroadcastOnlineContentBaseBinding createdOnlineElement, RecyclerView list, ConstraintLayout layoutElement, Toolbar toolbar) {
        super(bindingComponent, view, layoutId);
        this.commentComponent = layoutComponent;
        a(layoutComponent);
        this.contentBinding = broadcastOnlineBaseBinding;
        a(broadcastOnlineBaseBinding);
        this.animationContainer = emojiAnimationContainer;
        this.fullscreenOverlay = focusableOverlay;
        this.fullscreenBinding = createdOnlineElement;
        a(createdOnlineElement);
        this.list = list;
        this.root = layoutElement;
        this.toolbar = toolbar;
    }

    public abstract void setVm(BroadcastOnlineVm viewModel);

    protected BroadcastOnlineVm viewModel;
    public final AddCommentBinding commentComponent;
    public final BroadcastOnlineBaseBinding contentBinding;
    public final AbsoluteLayout animationContainer;
    public final View fullscreenOverlay;
    public final BroadcastOnlineContentBaseBinding fullscreenBinding;
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final Toolbar toolbar;
}
