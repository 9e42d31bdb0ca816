/*
 * Binds a place screen layout whose app bar, content layout, pager and tab layout are handed to
 * the AppBarTabsBinding base, and keeps a PlaceEntityComponent item. mapBindings finds the root
 * coordinator layout at slot 0 and the four views with ids at slots 1 to 4. The private
 * constructor passes those four to the base in that order. setItem stores the item, raises bit
 * 0x1, notifies listeners and requests a rebind. invalidateAll resets the flags to 0x2, and
 * executeBindings clears them under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_place_entity, a place screen: the app bar with its content and tabs over
 * the pager. The place component sets them up from code, so its variable binds no expression.
 */
public class ComponentPlaceEntityBinding extends AppBarTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.appbar, 1);
        sViewsWithIds.put(app.databinding.ViewIds.content_layout, 2);
        sViewsWithIds.put(app.databinding.ViewIds.pager, 3);
        // The four slots match the argument order of the base constructor below, and the highest
        // slot plus one gives the length of 5.
        sViewsWithIds.put(biz.i20.campuzcore.R.id.tab_layout, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private app.place.entity.section.PlaceEntityComponent mItem;

    public ComponentPlaceEntityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentPlaceEntityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout: an AppBarLayout, a LinearLayout, a ViewPager and a
        // TabLayout, in slots 1 to 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2, so the binding starts with a rebind pending.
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
        // Only the item id is accepted; other ids return false without touching mItem.
        if (app.databinding.BindingConstants.item == variableId) {
            setItem((app.place.entity.section.PlaceEntityComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.place.entity.section.PlaceEntityComponent item) {
        this.mItem = item;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full rebind is kept: right after construction the flags
            // go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.item);
        // Defers the work to a later pass that ends in executeBindings, so repeated setItem calls
        // before it share one pass.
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
            // The copy and the reset share one lock, so a setter running between them cannot lose
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
