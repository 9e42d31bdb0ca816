/*
 * Binds an expandable description item. mapBindings resolves the title, expand icon, root
 * ConstraintLayout and description TextView, and the constructor hands them to PartBinding. The
 * only variable is the part: setVariable routes it to setPart, which stores it, raises bit 1,
 * notifies observers and requests a rebind. executeBindings evaluates no expressions and only
 * clears the flags, so no view is written from here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.parts.ExpandableDescriptionPart;

/**
 * Binding for an expandable description: title, the expand icon and the description text, which
 * the description part fills.
 */
public class InfoItemBinding extends PartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 1 to 3 hold the title, icon and description. Slot 0 is the root, which gives the
        // array size of 4 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.expand_icon, 2);
        sViewsWithIds.put(ViewIds.description, 3);
    }

    public InfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PartBinding's parameter order, not slot order: title (1), icon (2),
        // root (0), description (3). Changing a cast index would put a view in the wrong field or
        // throw ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPart(@Nullable ExpandableDescriptionPart part) {
        // The part is stored before the flag is raised, so a rebind triggered afterwards sees the
        // new value.
        this.part = part;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.part);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.part == variableId) {
            // A null variable passes through to setPart. An object of another type passed with the
            // part id throws ClassCastException here.
            setPart((ExpandableDescriptionPart) variable);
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
            // Bit 2 marks a full invalidation, distinct from the bit 1 raised by setPart;
            // executeBindings clears both at once.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
