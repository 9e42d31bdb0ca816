/*
 * Builds a LinearLayout picker from the now switch and an included partial_general_option3 row,
 * whose PartialGeneralOption3Binding is exposed as optionBody. No variable is declared. The
 * binding keeps one invalidate-all bit and forwards executeBindings, hasPendingBindings and
 * invalidateAll to optionBody, so the included row is bound, checked and invalidated together with
 * the picker.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.main.core.databinding.PartialGeneralOption3Binding;

/**
 * Binding for a date schedule picker: the "now" switch and the included option row with the
 * chosen date.
 */
public class PartialDateSchedulePickerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SwitchCompat now;
    @NonNull
    public final PartialGeneralOption3Binding optionBody;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, slot 0, includes the option layout at slot 2, and now sits at slot 1 by view
        // id, giving the three slots that mapBindings fills.
        sIncludes.setIncludes(0, new String[]{"partial_general_option3"}, new int[]{2}, new int[]{LayoutIds.partial_general_option3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.now, 1);
    }

    public PartialDateSchedulePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PartialDateSchedulePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.now = (SwitchCompat) bindings[1];
        this.optionBody = (PartialGeneralOption3Binding) bindings[2];
        // This is done before invalidateAll below, so the child's invalidation is forwarded to
        // this binding rather than scheduled on its own.
        setContainedBinding(this.optionBody);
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
        executeBindingsOn(this.optionBody);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.optionBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The child is invalidated first, so its full rebind is pending when this binding's own
        // pass reaches executeBindingsOn.
        this.optionBody.invalidateAll();
        requestRebind();
    }
}
