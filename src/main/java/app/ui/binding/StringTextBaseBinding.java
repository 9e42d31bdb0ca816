/*
 * Holds the title TextView and a text variable for a one-view binding. A subclass implements
 * setText. getText returns whatever the text field holds, which is null until a subclass stores a
 * value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/bottom_popup_title: one text view that shows the text variable.
 */
public abstract class StringTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @Bindable
    protected String text;

    protected StringTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return text;
    }
}
