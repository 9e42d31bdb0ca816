/*
 * Binds a news item shown above its comments: inflate or bind yields a concrete subclass holding
 * the image, the title and the included controls binding. The controls binding is registered as
 * contained in the constructor so that its updates follow this one's. The news target is passed in
 * through setTarget and read back from mTarget.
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
 * Binding of layout/component_comment_target_news, the news shown above its comments: image, title and
 * the included comment controls, with the news comment target as its variable.
 */
public abstract class ComponentCommentTargetNewsBinding extends ViewDataBinding {
    @NonNull
    public final app.ui.binding.CheckRowBinding controls;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Null until setTarget is called; the getter returns it unchanged.
     */
    @Bindable
    protected app.comments.target.news.NewsCommentTarget mTarget;

    protected ComponentCommentTargetNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.CheckRowBinding controls
            , android.widget.ImageView image
            , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controls = controls;
        // Links the included controls binding to this one so that its pending bindings run in this
        // binding's pass.
        setContainedBinding(this.controls);
        this.image = image;
        this.title = title;
    }

    /**
     * Abstract: storage of the target and the refresh it starts belong to the concrete subclass.
     */
    public abstract void setTarget(@Nullable app.comments.target.news.NewsCommentTarget target);

    @Nullable
    public app.comments.target.news.NewsCommentTarget getTarget() {
        return mTarget;
    }

    @NonNull
    public static ComponentCommentTargetNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_comment_target_news, root, attachToRoot);
    }

    @NonNull
    public static ComponentCommentTargetNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached, with no parent.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_comment_target_news, null, false);
    }

    public static ComponentCommentTargetNewsBinding bind(@NonNull View view) {
        // Casting happens at the return, so a mismatched binding type throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
