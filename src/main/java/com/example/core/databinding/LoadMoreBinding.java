/*
 * Abstract data-binding base for a row with no bound child views, so its constructor only hands
 * the root and field count to ViewDataBinding.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_load_more: a progress row with no views of its own.
 */
public abstract class LoadMoreBinding extends ViewDataBinding {

    protected LoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
