/*
 * Shows a name label over an AppCompatEditText and binds two strings to them: name to the label
 * and value to the input. Each setter stores its string, sets its own dirty bit, notifies
 * listeners and schedules a rebind. executeBindings then copies only the strings whose bit, or the
 * invalidate-all bit, is set. Setting value again overwrites whatever has been typed into the
 * input.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;

/**
 * Binding for a debug text input: the setting name above its input, which starts with the
 * value.
 */
public class PartialDebugTextInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    public final AppCompatEditText input;
    @Nullable
    private String mName;
    @Nullable
    private String mValue;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartialDebugTextInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // With both tables null, slots 1 and 2 are filled from the binding tags on the label and
        // the input, and slot 0 is the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PartialDebugTextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.nameView = (TextView) bindings[1];
        this.input = (AppCompatEditText) bindings[2];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.input.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            // Bit 1 is name, bit 2 is value, and bit 4, set by invalidateAll, forces both.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.name);
        super.requestRebind();
    }

    public void setValue(@Nullable String value) {
        this.mValue = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingConstants.value);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.name == variableId) {
            setName((String) variable);
        } else if (BindingConstants.value == variableId) {
            setValue((String) variable);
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
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter running after this
            // point leaves its bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = this.mName;
        String value = this.mValue;
        // Mask 5 is name or invalidate-all, and mask 6 is value or invalidate-all. After setValue
        // alone the flags are 2: 2 & 5 is 0, so the label is left alone, and 2 & 6 is 2, so the
        // input is set. The first pass after construction has 4 and sets both, even to null.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 6L) != 0) {
            // TextViewBindingAdapter skips the call when the text is unchanged, so an equal value
            // leaves the input untouched.
            TextViewBindingAdapter.setText(this.input, value);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
