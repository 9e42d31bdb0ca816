/*
 * Holds the comment row's five views as final fields for a subclass to fill. It declares no
 * variables and no inflate or bind helpers, so an instance exists only through a concrete subclass
 * that passes the views in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_comment, one comment of a comments list: the author's avatar
 * (with its click overlay) and name, the comment text and its date.
 */
public abstract class CommentItemBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView authorName;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.view.View avatarOverlay;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView created;

    protected CommentItemBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView authorName
            , android.widget.ImageView avatar
            , android.view.View avatarOverlay
            , android.widget.TextView content
            , android.widget.TextView created) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
        this.avatar = avatar;
        this.avatarOverlay = avatarOverlay;
        this.content = content;
        this.created = created;
    }
}
