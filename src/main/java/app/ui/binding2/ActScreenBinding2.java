/*
 * Declares the abstract data binding for the act screen. It keeps final references to the screen's
 * views and to three nested layout bindings, and leaves applying the view model to a concrete
 * subclass through setVm. Each reference is stored once in the constructor, so every field stays
 * fixed for the binding's lifetime.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.ellero.feature.actscreen.ActVm;

public abstract class ActScreenBinding2 extends ViewDataBinding {

    /**
     * Written by the subclass's setVm and read there when the bindings run.
     */
    protected ActVm vm;

    public final AddCommentBinding commentComponent;
    public final PlayerBarBinding content;
    public final View mainContainer;
    public final FrameLayout commentContainer;
    public final AbsoluteLayout emojiAnimationContainer;
    public final View coverView;
    public final ViewActFullscreenBinding fullscreen;
    public final RecyclerView list;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    protected ActScreenBinding2(Object bindingComponent, View root, int localFieldCount,
            View annex, AddCommentBinding commentComponent, PlayerBarBinding content,
            FrameLayout anchor, AbsoluteLayout emojiAnimationContainer, View coverView,
            ViewActFullscreenBinding fullscreen, RecyclerView list,
            ConstraintLayout rootLayout, Toolbar toolbar) {
        // The annex is the main container the act view model listens to for touches; the anchor
        // holds the comment field.
        super(bindingComponent, root, localFieldCount);
        this.commentComponent = commentComponent;
        // Only the three children that are themselves bindings are registered with
        // setContainedBinding, which marks this binding as their container; plain views are only
        // stored.
        this.setContainedBinding(commentComponent);
        this.content = content;
        this.setContainedBinding(content);
        // The annex argument is stored as mainContainer and the anchor argument as
        // commentContainer.
        this.mainContainer = annex;
        this.commentContainer = anchor;
        this.emojiAnimationContainer = emojiAnimationContainer;
        this.coverView = coverView;
        this.fullscreen = fullscreen;
        this.setContainedBinding(fullscreen);
        this.list = list;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    public abstract void setVm(ActVm vm);

}
