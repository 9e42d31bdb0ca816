/*
 * Connects the add TextView of a user group picker to a UserGroupPickPart model and exposes the
 * groups container to callers. setTextModel, directly or via setVariable, stores the model, raises
 * bit 1 and requests a rebind. executeBindings then clears all flags and installs a click listener
 * that calls onAddClick on the stored model, or removes the listener when the model is null.
 * invalidateAll sets bit 2 instead, which leads to the same full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.parts.users.UserGroupPickPart;

/**
 * Binding for the user group picker: the chosen groups and the "add" button.
 */
public class PartialUserGroupPickerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout groups;
    @NonNull
    public final TextView add;
    /**
     * Null until a model is set, so the first pass after construction removes any click listener
     * from add.
     */
    @Nullable
    private UserGroupPickPart mTextModel;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.groups, 1);
        sViewsWithIds.put(ViewIds.add, 2);
    }

    public PartialUserGroupPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PartialUserGroupPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.groups = (LinearLayout) bindings[1];
        this.add = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTextModel(@Nullable UserGroupPickPart textModel) {
        this.mTextModel = textModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.textModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.textModel == variableId) {
            // A value that is not a UserGroupPickPart fails the cast; null is accepted and clears
            // the listener on the next pass.
            setTextModel((UserGroupPickPart) variable);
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
            this.mDirtyFlags = 0;
        }
        // The lambda captures this local, so a click reaches the model present at this pass even
        // if the field changes later; the next rebind replaces the listener.
        UserGroupPickPart model = this.mTextModel;
        this.add.setOnClickListener(model == null ? null : v -> model.onAddClick());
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
            // Any non-zero value makes hasPendingBindings true, and executeBindings never tests
            // which bit is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
