/*
 * Maps a root layout, an included multiple-choice list and a confirm button into three slots, and
 * hands the button and the list binding to the superclass. The list is a nested binding. It is
 * registered as contained, and invalidation, pending checks and execution all forward to it, so
 * one rebind pass covers both. This binding declares no variables of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.databinding.ViewIds;

/**
 * Binding for a multiple choice dialog body: the included choice list and the confirm button.
 */
public class SaasMultipleChoiceSelectBinding extends ButtonBarBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Three slots: the root in 0, the included list's binding in 1, the button in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, at index 0, holds one include of the choice list layout, and its binding, not
        // its view, lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"saas_multiple_choice"}, new int[]{1}, new int[]{LayoutIds.saas_multiple_choice});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.button, 2);
    }

    public SaasMultipleChoiceSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SaasMultipleChoiceSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button before the list, so slot 2 is passed ahead of slot 1.
        // Slot 1 is cast to LinearBinding, the list's binding type.
        super(bindingComponent, root, 0, (Button) bindings[2], (LinearBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Registers the list as contained, so its rebind requests go through this binding.
        setContainedBinding(this.innerItem);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
        // The nested list rebinds in the same pass, right after this binding's flag is cleared.
        executeBindingsOn(this.innerItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending list makes the whole dialog body pending, even when this binding's own flag is
        // 0.
        if (this.innerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The list is invalidated before the parent's rebind is requested, so that pass finds it
        // dirty.
        this.innerItem.invalidateAll();
        requestRebind();
    }
}
