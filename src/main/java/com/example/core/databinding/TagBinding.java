/*
 * Abstract data-binding base that exposes the layout's two text views as final fields, set once by
 * the subclass constructor.
 */
package com.example.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_hashtag: the hashtag and the count of its uses.
 */
public abstract class TagBinding extends ViewDataBinding {
    @NonNull
    public final TextView hashtag;
    @NonNull
    public final TextView count;

    /**
     * Both views are required non-null; the root and field count go straight to ViewDataBinding.
     */
    protected TagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hashtag, TextView count) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hashtag = hashtag;
        this.count = count;
    }
}
