/*
 * Holds the two views of the accesses section as typed, final fields: the access list, a
 * RecyclerView, and the add button, a TextView. It declares no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_channel_workshop_section_access, the accesses section of the
 * channel workshop: the list of accesses and the add button.
 */
public abstract class AccessesSectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView accessList;
    @NonNull
    public final android.widget.TextView addButton;

    /**
     * Subclasses supply both views from the inflated layout, and each field is set once here.
     */
    protected AccessesSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView accessList
            , android.widget.TextView addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessList = accessList;
        this.addButton = addButton;
    }
}
