package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_comments_controls, the controls under a commented news or
 * post: the comment button, the comments counter, the like check box and the likes counter.
 */
public abstract class CheckRowBinding extends ViewDataBinding {
    public final android.widget.TextView likesAmount;
    public final android.widget.TextView commentsAmount;
    public final android.view.View divider;
    public final android.widget.CheckBox like;
    public final android.widget.TextView comment;
    public final androidx.constraintlayout.widget.Barrier topUiBarrier;

    protected CheckRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView likesAmount, android.widget.TextView commentsAmount, android.view.View divider, android.widget.CheckBox like, android.widget.TextView comment, androidx.constraintlayout.widget.Barrier topUiBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likesAmount = likesAmount;
        this.commentsAmount = commentsAmount;
        this.divider = divider;
        this.like = like;
        this.comment = comment;
        this.topUiBarrier = topUiBarrier;
    }
}
