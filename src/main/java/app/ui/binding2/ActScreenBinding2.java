package app.ui.binding2;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.ellero.feature.actscreen.ActVm;

/**
 * Base type for the act screen layout. It exposes the included sub-bindings and the views that
 * have ids, and the generated subclass supplies setVm.
 */
public abstract class ActScreenBinding2 extends ViewDataBinding {

    protected ActVm vm;

    public final AddCommentBinding commentComponent;
    public final PlayerBarBinding itemContent;
    public final AbsoluteLayout emojiAnimationContainer;
    public final View coverView;
    public final ViewActFullscreenBinding fullscreenView;
    public final RecyclerView list;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    protected ActScreenBinding2(Object bindingComponent, View root, int localFieldCount,
            View annex, AddCommentBinding commentComponent, PlayerBarBinding itemContent,
            FrameLayout anchor, AbsoluteLayout emojiAnimationContainer, View coverView,
            ViewActFullscreenBinding fullscreenView, RecyclerView list,
            ConstraintLayout rootLayout, Toolbar toolbar) {
        // The annex and anchor views are accepted here but not kept in fields.
        super(bindingComponent, root, localFieldCount);
        this.commentComponent = commentComponent;
        // Each included binding is registered as contained, so its lifecycle follows this
        // binding's.
        this.setContainedBinding(commentComponent);
        this.itemContent = itemContent;
        this.setContainedBinding(itemContent);
        this.emojiAnimationContainer = emojiAnimationContainer;
        this.coverView = coverView;
        this.fullscreenView = fullscreenView;
        this.setContainedBinding(fullscreenView);
        this.list = list;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * The implementation must also pass the vm on to the included bindings that need it.
     */
    public abstract void setVm(ActVm vm);

}
