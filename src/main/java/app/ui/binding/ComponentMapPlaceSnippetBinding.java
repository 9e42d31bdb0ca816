/*
 * Wires one place card layout to a PlaceSnippetPresenter. The constructor maps the card's twelve
 * view slots, hands slots 1 to 11 to the parent, and builds one click listener whose callback is
 * this binding. invalidateAll sets flag 0x2, and the next executeBindings attaches that listener
 * to the substrate. Later clicks reach onItemClick, which forwards to whichever presenter
 * setSnippet stored last. No view text comes from the variable, so a new presenter only has to be
 * stored, not bound again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_map_place_snippet. The presenter fills the card from code; a click on
 * the substrate goes to its onClick().
 */
public class ComponentMapPlaceSnippetBinding extends PlaceSnippetBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    /**
     * No other layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is placed at a fixed slot of the bindings array, and the private constructor
        // casts slots by these numbers, so a slot changed here must change in the super call too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.arrow, 2);
        sViewsWithIds.put(app.databinding.ViewIds.title, 3);
        sViewsWithIds.put(app.databinding.ViewIds.address_icon, 4);
        sViewsWithIds.put(app.databinding.ViewIds.address, 5);
        sViewsWithIds.put(app.databinding.ViewIds.description, 6);
        sViewsWithIds.put(app.databinding.ViewIds.divider, 7);
        sViewsWithIds.put(app.databinding.ViewIds.phones, 8);
        sViewsWithIds.put(app.databinding.ViewIds.schedule_icon, 9);
        sViewsWithIds.put(app.databinding.ViewIds.schedule, 10);
        sViewsWithIds.put(app.databinding.ViewIds.events, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ComponentMapPlaceSnippetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root at 0, slot 1 as the parent's first view, and the ten ids
        // mapped above at 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentMapPlaceSnippetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on the root and the substrate before setRootTag marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.substrate.setTag(null);
        setRootTag(root);
        // The listener is created once and reused, so each invalidation attaches the same object
        // again rather than a new one.
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests. Because field initializers run
                // before the constructor body, this value also replaces the all-ones initial
                // value.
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
        if (app.databinding.BindingConstants.snippet == variableId) {
            setSnippet((app.geomap.snippet.PlaceSnippetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSnippet(@Nullable app.geomap.snippet.PlaceSnippetPresenter snippet) {
        // Flag 0x1 is set, but no step tests it, so the rebind this schedules changes no view;
        // onItemClick reads the field at click time instead.
        this.mSnippet = snippet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.snippet);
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
            // Flags are read and cleared under the lock, so a setter running meanwhile sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.substrate.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        app.geomap.snippet.PlaceSnippetPresenter snippet = this.mSnippet;
        // With no presenter yet, or after setSnippet(null), a click is dropped.
        if (snippet != null) {
            snippet.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): snippet
        flag 1 (0x2L): null
    flag mapping end*/
}
