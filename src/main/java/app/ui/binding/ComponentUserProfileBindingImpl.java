/*
 * Wires the profile card's five option views to the current item's click handlers. The static
 * table maps view ids to slots of the array that mapBindings fills, and the constructor picks
 * views out of that array. The constructor also creates one ItemClickListener per option, numbered
 * 1 to 5, and executeBindings attaches them only on a pass that follows construction or
 * invalidateAll. A click comes back through onItemClick with the listener's number and goes to
 * whatever item is set at that moment, so setItem can swap the item without re-attaching
 * listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_user_profile. The component fills the card from code; the accesses,
 * guide, feedback, favourite fragments and logout options call the item's click handlers.
 */
public class ComponentUserProfileBindingImpl extends ComponentUserProfileBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings returns. Slot 0 is the root, so
        // these seven ids fill slots 1 to 7 and the array needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.icon, 1);
        sViewsWithIds.put(app.databinding.ViewIds.option_accesses, 2);
        sViewsWithIds.put(app.databinding.ViewIds.option_guide, 3);
        sViewsWithIds.put(app.databinding.ViewIds.user_name, 4);
        sViewsWithIds.put(app.databinding.ViewIds.option_feedback, 5);
        sViewsWithIds.put(app.databinding.ViewIds.favorite_fragments, 6);
        sViewsWithIds.put(app.databinding.ViewIds.option_exit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    // variables

    public ComponentUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 5 to 7 (feedback, favourite fragments, exit) are kept here because the base class
        // exposes only slots 1 to 4.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view, so setRootTag can store this binding on
        // it instead.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        mCallback2 = new app.ui.listener.ItemClickListener(this, 2);
        mCallback3 = new app.ui.listener.ItemClickListener(this, 3);
        mCallback4 = new app.ui.listener.ItemClickListener(this, 4);
        mCallback5 = new app.ui.listener.ItemClickListener(this, 5);
        // Sets the listener flag and asks for a rebind, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings acts only on bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit waits for executeBindings, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false and changes nothing.
        if (app.databinding.BindingConstants.item == variableId) {
            // A value that is not a UserProfileComponent makes this cast throw ClassCastException.
            setItem((app.ui.component.UserProfileComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.ui.component.UserProfileComponent item) {
        // onItemClick reads this field at click time, so the new item takes clicks at once, even
        // before the rebind runs.
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 records the item change. Since executeBindings tests only 0x2, an item
            // change re-attaches nothing.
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
            // Reading and clearing the flags under the lock means a change made during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set after construction or invalidateAll. After setItem alone the flags are 0x1, and 0x1
        // & 0x2 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.optionAccesses.setOnClickListener(mCallback1);
            this.optionGuide.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        app.ui.component.UserProfileComponent item = this.mItem;
        // A click before any item is set, or after setItem(null), is ignored.
        if (item == null) {
            return;
        }
        // Numbers match the listeners: 1 accesses, 2 guide, 3 feedback, 4 favourite fragments, 5
        // logout (the exit view). Any other number does nothing.
        switch (position) {
            case 1:
                item.onAccessesClick();
                break;
            case 2:
                item.onGuideClick();
                break;
            case 3:
                item.onFeedBackClick();
                break;
            case 4:
                item.onFavoriteFragmentsClick();
                break;
            case 5:
                item.onLogoutClick();
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
