/*
 * Exposes the icon, title and value views of an option row and offers three ways to obtain the
 * binding. Both inflate overloads inflate partial_general_option through DataBindingUtil: one
 * inflates into a given parent, the other uses no parent and no attachment. bind attaches to a
 * view that was already inflated from the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an option row, layout/partial_general_option (its icon, title and value), as the layouts
 * that include it hold it (access items, the push options, the channel type option); also a LabeledTextBinding.
 */
public abstract class AddresseeBinding extends LabeledTextBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView value;

    /**
     * The same three views go to LabeledTextBinding and are also kept here as final fields, so
     * both types refer to the very same views.
     */
    protected AddresseeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView icon
            , android.widget.TextView title
            , android.widget.TextView value) {
        super(_bindingComponent, _root, _localFieldCount, icon, title, value);
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @NonNull
    public static AddresseeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.partial_general_option, root, attachToRoot);
    }

    @NonNull
    public static AddresseeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container, and the caller must
        // add the returned root itself.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.partial_general_option, null, false);
    }

    public static AddresseeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
