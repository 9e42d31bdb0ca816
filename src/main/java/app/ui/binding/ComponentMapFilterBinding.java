/*
 * Finds the four event filter check boxes and their options layout by id and hands them to
 * CheckBoxesBinding, keeping the root frame and one variable, a GeoMapComponent. mapBindings fills
 * six slots: the root at 0, then all events, today, coming, the options layout and favourite at 1
 * to 5. setMapState stores the component under the layout's viewModel id and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings clears both, and no check box is set from the
 * stored component.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_map_filter, the event filter panel over the map: all events, today,
 * coming and favourite. The filter panel binds it from code; the map state it gets from the map
 * binding binds no expression.
 */
public class ComponentMapFilterBinding extends CheckBoxesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of slots 1 to 5 must match the constructor's cast list: three check boxes,
        // then the options layout, then the last check box.
        sViewsWithIds.put(app.databinding.ViewIds.all_events, 1);
        sViewsWithIds.put(app.databinding.ViewIds.today, 2);
        sViewsWithIds.put(app.databinding.ViewIds.coming, 3);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.options_layout, 4);
        // favourite is added after the options layout, at slot 5, so it is the last constructor
        // argument.
        sViewsWithIds.put(app.databinding.ViewIds.favorite, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private app.component.place.cluster.GeoMapComponent mMapState;

    public ComponentMapFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, located by its tag, at 0, and the five id views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentMapFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to a LinearLayout and the others to CheckBox. A layout with another view
        // type at one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first scheduled pass sees all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit, and 0x1 is left to mark mapState.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction and after any setMapState, until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable is matched by the viewModel id, not by a mapState id, so callers setting it
        // by id must use viewModel.
        if (app.databinding.BindingConstants.viewModel == variableId) {
            // A null value passes the cast. Any type other than GeoMapComponent throws
            // ClassCastException.
            setMapState((app.component.place.cluster.GeoMapComponent) variable);
        }
        else {
            // Unknown ids return false, and the stored map state is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMapState(@Nullable app.component.place.cluster.GeoMapComponent mapState) {
        // The reference is kept as given, and this binding watches none of its fields.
        this.mMapState = mapState;
        synchronized(this) {
            // ORed in so that a pending whole-layout bit stays. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the viewModel property, the same id setVariable matched.
        notifyPropertyChanged(app.databinding.BindingConstants.viewModel);
        // Schedules a pass that clears the flags.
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
            // Both bits are cleared at once, which makes hasPendingBindings false until the next
            // setMapState or invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapState
        flag 1 (0x2L): null
    flag mapping end*/
}
