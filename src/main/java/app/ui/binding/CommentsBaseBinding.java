/*
 * Adds no fields or logic: it only passes the binding component, root, observed-field count and
 * the check row, image and title views up to the parent constructor unchanged.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentCommentTargetNewsBinding and its implementation
 * (layout/component_comment_target_news); the views are those of ComponentCommentTargetNewsBinding.
 */
public abstract class CommentsBaseBinding extends biz.i20.campuzcore.databinding.ComponentCommentTargetNewsBinding {

    protected CommentsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.CheckRowBinding controls
            , android.widget.ImageView image
            , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount, controls, image, title);
    }
}
