/*
 * Wires the two buttons of an expanding search view to a view model. The constructor hands the
 * image view, action button, card container and text input to ComposeFormBinding. It then makes
 * one ItemClickListener per button, each reporting back to onItemClick with its own position.
 * executeBindings attaches these listeners only on a full invalidate. setVm just stores the model,
 * because onItemClick reads the current mVm at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/expanding_search_view. The search button calls the view model's onSearchClick and
 * the close icon its onCloseClick.
 */
public class ExpandingSearchViewBindingImpl extends ComposeFormBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.search_container, 3);
        // The card and the input are found by id in slots 3 and 4. Slots 1 and 2 are the tagged
        // buttons and slot 0 is the root, so there are 5 slots in all.
        sViewsWithIds.put(app.databinding.ViewIds.search_input, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public ExpandingSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpandingSearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Both listeners are built before invalidateAll, so they exist when the first binding pass
        // attaches them.
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        mCallback2 = new app.ui.listener.ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (app.databinding.BindingConstants.vm == variableId) {
            setVm((app.component.place.cluster.ExpandingSearchVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable app.component.place.cluster.ExpandingSearchVm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.vm);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit attaches the listeners. setVm sets 0x1, which fails this mask, so
        // changing the model leaves the listeners in place, and they still reach the new model
        // through mVm.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            this.imageView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        app.component.place.cluster.ExpandingSearchVm vm = this.mVm;
        // A click that comes before setVm, or after the model is set to null, is dropped.
        if (vm != null) {
            // Position 1 is mCallback1 on the action button, so it searches. Position 2, from the
            // image view, falls through to close.
            if (position == 1) {
                vm.onSearchClick();
            } else {
                vm.onCloseClick();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
