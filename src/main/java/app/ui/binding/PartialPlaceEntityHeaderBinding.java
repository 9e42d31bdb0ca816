/*
 * Connects a laid-out place header, made of a constraint root, an image and two text views, to a
 * PlaceEntityHeader held as the item variable. The constructor has mapBindings collect the views
 * by id, passes them to CardBinding and marks everything dirty. Later, setItem or setVariable
 * stores the item, sets bit 1 and asks for a rebind. executeBindings only clears the dirty bits,
 * so this class writes nothing to the views, and hasPendingBindings turns false after each pass.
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

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.parts.headers.PlaceEntityHeader;

/**
 * Binding for the place header: image, title and sub type, filled by the header part.
 */
public class PartialPlaceEntityHeaderBinding extends CardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private PlaceEntityHeader mItem;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each value is a slot in the array that mapBindings fills. Slot 0 is the root, so image,
        // title and sub type take slots 1 to 3, and these numbers must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.image, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.sub_type, 3);
    }

    public PartialPlaceEntityHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PartialPlaceEntityHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, so the views handed to the superclass are in place before the first
        // rebind is requested. It sets bit 2, which keeps hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable PlaceEntityHeader item) {
        // The field is written before the lock is taken. A null item is stored as is.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            // A null variable passes through the cast. A value of another type throws
            // ClassCastException before anything is stored.
            setItem((PlaceEntityHeader) variable);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
