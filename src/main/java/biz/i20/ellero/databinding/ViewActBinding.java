/*
 * Adds no members to ActScreenBinding2, so the act screen's views, including the included
 * AddCommentBinding, PlayerBarBinding and ViewActFullscreenBinding, are read through that base.
 */
package biz.i20.ellero.databinding;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ActScreenBinding2;
import app.ui.binding2.AddCommentBinding;
import app.ui.binding2.PlayerBarBinding;
import app.ui.binding2.ViewActFullscreenBinding;

/**
 * Base binding of view_act under the name the act view model uses: the toolbar, the list, the
 * included content and fullscreen views, the comment container and the emoji animation layer.
 */
public abstract class ViewActBinding extends ActScreenBinding2 {

    /**
     * The ten views and included bindings pass through unchanged and in order. The included parts
     * arrive already built as their own binding objects, so their views are reached through those
     * objects, not through this class.
     */
    protected ViewActBinding(Object _bindingComponent, View _root, int _localFieldCount, View annex, AddCommentBinding commentComponent, PlayerBarBinding content, FrameLayout anchor, AbsoluteLayout emojiAnimationContainer, View coverView, ViewActFullscreenBinding fullscreen, RecyclerView list, ConstraintLayout rootLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount, annex, commentComponent, content, anchor, emojiAnimationContainer, coverView, fullscreen, list, rootLayout, toolbar);
    }
}
