/*
 * Holds the description field of the synopsis editor layout and its single bindable variable, an
 * EditSynopsisComponent. The concrete subclass implements setModel, getModel returns the stored
 * field, and the static inflate and bind methods create instances.
 */
package biz.i20.campuzcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_synopsis_edit, the synopsis editor: its description field, with the editor
 * component as its model.
 */
public abstract class ComponentSynopsisEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText description;

    /**
     * The layout's only variable; it is null until assigned, and getModel returns it as it stands.
     */
    @Bindable
    protected app.hashtag.dialog.EditSynopsisComponent mModel;

    protected ComponentSynopsisEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
    }

    /**
     * Implemented by the concrete subclass; the annotation allows null to be passed.
     */
    public abstract void setModel(@Nullable app.hashtag.dialog.EditSynopsisComponent model);

    @Nullable
    public app.hashtag.dialog.EditSynopsisComponent getModel() {
        return mModel;
    }

    @NonNull
    public static ComponentSynopsisEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view is added to root only when attachToRoot is true; otherwise root just
        // lends layout parameters.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_synopsis_edit, root, attachToRoot);
    }

    @NonNull
    public static ComponentSynopsisEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the editor with no parent, leaving the caller to place the root view.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_synopsis_edit, null, false);
    }

    public static ComponentSynopsisEditBinding bind(@NonNull View view) {
        // Returns the binding for a view that was already inflated from component_synopsis_edit.
        return DataBindingUtil.bind(view);
    }
}
