/*
 * Binds one phone row of the place card. The constructor maps three slots, passes the icon and
 * number views to the parent, and sets flag 0x2 through invalidateAll. setSnippet stores the
 * presenter and sets flag 0x1, but executeBindings only clears the flags, so each rebind applies
 * nothing and the views keep whatever the presenter wrote.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_map_place_snippet_phone. The presenter sets the number and the icon from
 * code, so its variable binds no expression.
 */
public class ComponentMapPlaceSnippetPhoneBinding extends IconTextBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon goes to slot 1 and the phone view to slot 2, matching the casts in the private
        // constructor; slot 0 is the root.
        sViewsWithIds.put(app.databinding.ViewIds.icon, 1);
        sViewsWithIds.put(app.databinding.ViewIds.phone, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ComponentMapPlaceSnippetPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentMapPlaceSnippetPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag, so the root becomes owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // This is pending only while a flag is set; after executeBindings clears the flags it
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id casts the value to PlaceSnippetPresenter, so any other type throws
        // ClassCastException, while null is accepted. Other ids return false.
        if (app.databinding.BindingConstants.snippet == variableId) {
            setSnippet((app.geomap.snippet.PlaceSnippetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSnippet(@Nullable app.geomap.snippet.PlaceSnippetPresenter snippet) {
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
            // Clearing the flags is the whole pass, as no expression reads the snippet.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): snippet
        flag 1 (0x2L): null
    flag mapping end*/
}
