/*
 * Abstract binding holding two included bindings, controls and presentation. A subclass supplies
 * them, and each is registered with setContainedBinding right after it is stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/channel_feed_item: a post's presentation and its controls, both
 * included layouts.
 */
public abstract class FeedBindingBase extends ViewDataBinding {
    @NonNull
    public final BaseCommentActionBinding controls;
    @NonNull
    public final PostFullPresentationBinding presentation;

    protected FeedBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , BaseCommentActionBinding controls
            , PostFullPresentationBinding presentation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controls = controls;
        // setContainedBinding links the included binding to this one as its container. Both fields
        // are final and are set once here.
        setContainedBinding(this.controls);
        this.presentation = presentation;
        setContainedBinding(this.presentation);
    }
}
