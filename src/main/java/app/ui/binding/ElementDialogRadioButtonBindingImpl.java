/*
 * Binds two variables, label and background, onto the single radio button that is the layout root;
 * it passes no extra views to SelectableItemBinding. Each setter stores its value, ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags, then
 * writes only what its bits select. invalidateAll sets the third bit, which both masks include, so
 * a full pass writes text and background together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/element_dialog_radio_button, one room of the room choice dialog: a radio button that
 * shows the label and takes the background.
 */
public class ElementDialogRadioButtonBindingImpl extends SelectableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RadioButton mboundView0;
    // variables

    public ElementDialogRadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ElementDialogRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so after this the next pass sets both
                // text and background from the current field values, even if neither setter was
                // called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (app.databinding.BindingConstants.background == variableId) {
            setBackground((android.graphics.drawable.StateListDrawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable java.lang.String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.label);
        super.requestRebind();
    }

    public void setBackground(@Nullable android.graphics.drawable.StateListDrawable background) {
        this.mBackground = background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.background);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one lock means a setter that runs during this pass
            // is not lost: its bit lands in the fresh field for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.mLabel;
        android.graphics.drawable.StateListDrawable background = this.mBackground;
        // Example: after only setLabel, the flags are 0x1. 0x1 & 0x5 is 1, so the text is set; 0x1
        // & 0x6 is 0, so the background is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): background
        flag 2 (0x4L): null
    flag mapping end*/
}
