/*
 * Abstract binding that keeps the FlexboxLayout the hashtags go into and leaves setTags to a
 * subclass, which decides how a Hashtags value reaches the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.Hashtags;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds a flexbox layout for tags. The tags are not stored here.
 */
public abstract class FlexboxHashtagsBinding extends ViewDataBinding {
    public final FlexboxLayout flexLayout;

    protected FlexboxHashtagsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FlexboxLayout FlexLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here; subclasses and callers reach the flexbox only through this field.
        this.flexLayout = FlexLayout;
    }

    public abstract void setTags(Hashtags tags);
}
