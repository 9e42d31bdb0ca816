package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentCommentTargetPostBinding and its implementation
 * (layout/component_comment_target_post); the views are those of ComponentCommentTargetPostBinding.
 */
public abstract class ViewPagerHostBinding extends biz.i20.campuzcore.databinding.ComponentCommentTargetPostBinding {

    protected ViewPagerHostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.CheckRowBinding controls
            , app.ui.binding.PostFullPresentationBinding presentation) {
        super(_bindingComponent, _root, _localFieldCount, controls, presentation);
    }
}
