/*
 * Binds a stream list row whose only view is its root TextView, which is passed to
 * StreamItemBinding as text. setLabel stores a StreamViewHolder in the inherited mLabel, sets bit
 * 1, notifies and requests a rebind. executeBindings clears the flags without touching the view.
 * With no id map, mapBindings fills its single slot with the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.main.core.databinding.StreamItemBinding;
import app.stream.list.StreamViewHolder;

/**
 * Binding for a stream row: its text; the stream holder is the label variable.
 */
public class ViewStreamListItemBinding extends StreamItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No id map, so the only slot is the root view itself.
        sViewsWithIds = null;
    }

    public ViewStreamListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ViewStreamListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed locals; the root TextView doubles as the text field.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // Clears the layout tag on the root text view before the root is tagged with this binding.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLabel(@Nullable StreamViewHolder label) {
        // The holder goes into mLabel, declared by the base class; bit 1 then records the change.
        this.mLabel = label;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.label);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value of another type for the label id fails the cast.
        if (BindingConstants.label == variableId) {
            setLabel((StreamViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass; hasPendingBindings reads false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 discards any earlier bits and keeps hasPendingBindings true until
            // the next pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
