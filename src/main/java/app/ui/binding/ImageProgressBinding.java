/*
 * Maps an attachment image layout onto the ChannelAttachBinding base: an image, a progress view,
 * reload and cancel buttons, and a controls substrate. setVariable accepts only the viewModel id
 * and casts that value to AttachViewHolder before handing it to setItem. executeBindings clears
 * the flags and writes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;

@SuppressWarnings("unchecked")
public class ImageProgressBinding extends ChannelAttachBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 come from these ids and slot 0 is the root, hence the count of 6 in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.image, 1);
        sViewsWithIds.put(app.databinding.ViewIds.controls_substrate, 2);
        sViewsWithIds.put(app.databinding.ViewIds.pg, 3);
        sViewsWithIds.put(app.databinding.ViewIds.reload_btn, 4);
        sViewsWithIds.put(app.databinding.ViewIds.cancel_btn, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageProgressBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the base class out of id order: cancel_btn (5), controls_substrate (2),
        // image (1), pg (3), reload_btn (4). Each cast must match the view behind that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, so hasPendingBindings stays true only
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        if (BindingConstants.viewModel == variableId) {
            // A value that is not an AttachViewHolder throws ClassCastException, while null passes
            // the cast.
            setItem((app.asset.view.AttachViewHolder) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.asset.view.AttachViewHolder Item) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the 0x2 set by invalidateAll without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
