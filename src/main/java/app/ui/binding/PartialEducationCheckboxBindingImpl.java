/*
 * Binds a lone check box, which is also the layout root, to three values held in the parent class:
 * a click handler, a checked state and a label. Each setter records one bit and requests a rebind.
 * executeBindings swaps the bits out under the lock and pushes only the changed values to the
 * check box, while bit 0x8 stands for every value at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.BR;
import biz.i20.campuzcore.util.ViewUtils;

/**
 * Check box binding. Bits: 0x1 click handler, 0x2 checked, 0x4 label, 0x8 full rebind.
 */
public class PartialEducationCheckboxBindingImpl extends CheckBoxBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_BY_ID = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8 before any pass
     * runs.
     */
    private long dirtyFlags = -1L;

    public PartialEducationCheckboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a one-slot array that holds the root check box, found by its layout
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_BY_ID));
    }

    private PartialEducationCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One slot, the check box, which is also the root.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[0]
        );
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.onClick: {
                setClickHandler((View.OnClickListener) variable);
                return true;
            }
            case BR.checked: {
                // Unboxed, so passing null for checked throws.
                setChecked((Boolean) variable);
                return true;
            }
            // The label is routed through the text id and stored by setCheckLabel. An id that
            // matches no case falls through to return false.
            case BR.text: {
                setCheckLabel((String) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps the bit of a setter that runs
            // during the pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener value = clickHandler;
        boolean checked = this.checked;
        String text = this.label;

        // The transparent tint is applied only on a full rebind, since nothing else changes it.
        if ((dirtyFlags & 0x8L) != 0) {

            CheckBox checkBox = this.checkBox;
            ViewUtils.setCheckBoxTint(checkBox, getColorFromResource(checkBox, android.R.color.transparent));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa is checked or full rebind; each later mask pairs one input bit with 0x8 the same
            // way.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.checkBox.setOnClickListener(value);
        }
        // Example: setCheckLabel alone leaves 0x4, so the 0xc test passes while the 0xa and 0x9
        // tests fail, and only the text is written.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.checkBox, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since a full rebind covers every input.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stores the listener, marks bit 0x1 and announces the onClick id before scheduling a rebind.
     */
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setCheckLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2; the next pass writes the state through
     * CompoundButtonBindingAdapter.setChecked.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
}
