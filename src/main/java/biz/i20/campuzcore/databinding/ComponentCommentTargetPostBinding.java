/*
 * Binds a channel post shown above its comments through two included bindings, presentation and
 * controls, and no plain views. Both are registered as contained in the constructor, so a pass on
 * this binding also runs theirs. Callers get an instance from inflate or bind, set the post target
 * with setTarget, and read it back with getTarget.
 */
package biz.i20.campuzcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_comment_target_post, the channel post shown above its comments: its
 * presentation and the comment controls (both included), with the post comment target as its variable.
 */
public abstract class ComponentCommentTargetPostBinding extends ViewDataBinding {
    @NonNull
    public final app.ui.binding.CheckRowBinding controls;
    @NonNull
    public final app.ui.binding.PostFullPresentationBinding presentation;

    /**
     * Stays null until setTarget runs; getTarget returns it unchanged.
     */
    @Bindable
    protected app.comments.target.post.PostCommentTarget mTarget;

    protected ComponentCommentTargetPostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.CheckRowBinding controls
            , app.ui.binding.PostFullPresentationBinding presentation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controls = controls;
        // Each included binding needs this call; the same step follows for presentation.
        setContainedBinding(this.controls);
        this.presentation = presentation;
        setContainedBinding(this.presentation);
    }

    /**
     * Abstract: the concrete subclass keeps the value in mTarget and starts the refresh.
     */
    public abstract void setTarget(@Nullable app.comments.target.post.PostCommentTarget target);

    @Nullable
    public app.comments.target.post.PostCommentTarget getTarget() {
        return mTarget;
    }

    @NonNull
    public static ComponentCommentTargetPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_comment_target_post, root, attachToRoot);
    }

    @NonNull
    public static ComponentCommentTargetPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives an unattached view with no parent; the caller places the root.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_comment_target_post, null, false);
    }

    public static ComponentCommentTargetPostBinding bind(@NonNull View view) {
        // The generic result is cast at this return, so a view of another binding layout fails
        // with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
