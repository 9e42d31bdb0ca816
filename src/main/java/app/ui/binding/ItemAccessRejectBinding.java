/*
 * Binds a two-button bar to an AccessAcceptRejectItem. The constructor creates two
 * ItemClickListener callbacks with ids 1 and 2. executeBindings attaches them to the left and
 * right buttons when the full-invalidation bit is set. A click comes back through onItemClick,
 * which reads the item current at click time and runs its reject or accept action. setItem only
 * replaces the stored item, so the buttons keep their listeners across item changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_access_reject (built directly by the mapper, no separate Impl). The left
 * button (reject) calls the item's rejectClicked, the right one (accept) its acceptClicked.
 */
public class ItemAccessRejectBinding extends ButtonBarBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings fills slots only from tagged views: root 0, left
        // button 1, right button 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public ItemAccessRejectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccessRejectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // Each listener reports its id to onItemClick, where 1 selects reject and 2 selects
        // accept.
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        mCallback2 = new app.ui.listener.ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that makes executeBindings attach the click listeners; setItem's
                // 0x1 alone does not.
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
        if (app.databinding.BindingConstants.item == variableId) {
            // A null item is accepted; an object of another type throws ClassCastException.
            setItem((biz.i20.campuzcore.ng.engine.component.access.AccessAcceptRejectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable biz.i20.campuzcore.ng.engine.component.access.AccessAcceptRejectItem item) {
        this.mItem = item;
        synchronized(this) {
            // Flag 0x1 records the item change. No branch in executeBindings reacts to it, because
            // the listeners fetch the item on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.item);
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
        // Listeners are set only after invalidateAll. For example, a pass with flags 0x1 gives 0x1
        // & 0x2 = 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftButton.setOnClickListener(mCallback1);
            this.rightButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // The item is read into a local so a setItem between the null check and the call cannot
        // swap it.
        biz.i20.campuzcore.ng.engine.component.access.AccessAcceptRejectItem item = this.mItem;
        // A click before any item is set, or after the item is cleared to null, does nothing.
        if (item == null) {
            return;
        }
        if (callbackId == 1) {
            item.getRejectClicked().invoke();
        } else {
            // Any id other than 1 runs accept; the constructor creates only ids 1 and 2.
            item.getAcceptClicked().invoke();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
