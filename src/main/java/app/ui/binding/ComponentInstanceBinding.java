/*
 * Holds the views of an instance card plus one included binding for its dates, and forwards the
 * binding cycle to that included binding. mapBindings fills eleven slots: the root at 0, nine
 * views by id at 1 to 9, and the dates binding at 10. The constructor hands slots 1 to 10 to
 * ProfileDetailBinding in parameter order. setDetail stores the mapper and marks bit 0x1, and
 * invalidateAll marks bit 0x2 and also invalidates the dates binding. executeBindings clears both
 * bits and runs the dates binding's pending pass, with no card view set from the stored mapper.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_instance, an event instance's card: image, title, dates (included),
 * location and description. The mapper fills the views from code, so its variable binds no expression.
 */
public class ComponentInstanceBinding extends ProfileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One entry per slot, eleven, matching the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include is found inside the view of slot 0, the root. Its binding goes into slot 10
        // with the dates layout id, and that slot has no entry in the id map.
        sIncludes.setIncludes(0, new String[] {"component_instance_dates"}, new int[] {10}, new int[] {app.databinding.LayoutIds.component_instance_dates});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(biz.i20.campuzcore.R.id.action_button, 1);
        sViewsWithIds.put(app.databinding.ViewIds.title, 2);
        sViewsWithIds.put(app.databinding.ViewIds.image, 3);
        sViewsWithIds.put(app.databinding.ViewIds.label_location, 4);
        sViewsWithIds.put(app.databinding.ViewIds.location, 5);
        sViewsWithIds.put(app.databinding.ViewIds.divider, 6);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.scroll_view, 7);
        sViewsWithIds.put(app.databinding.ViewIds.description, 8);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.space, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public ComponentInstanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentInstanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is passed second, as the SplitPanelBinding that the superclass keeps as
        // dateWrapper.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (SplitPanelBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after dateWrapper is assigned by the superclass constructor, because
        // invalidateAll uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit, and 0x1 is left to mark the detail variable.
                mDirtyFlags = 0x2L;
        }
        // A full rebind of the card also invalidates the dates, so their views refresh in the same
        // pass.
        dateWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the dates binding counts as pending for the card.
        if (dateWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the detail id is accepted. Any other id leaves variableSet false, so the caller can
        // tell that it was not handled.
        if (app.databinding.BindingConstants.detail == variableId) {
            // A null value passes the cast. A value of another type throws ClassCastException.
            setDetail((app.menu.saas.image.ContentSynopsisMapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable app.menu.saas.image.ContentSynopsisMapper detail) {
        this.detailModel = detail;
        synchronized(this) {
            // The bit is ORed in so that a pending whole-layout bit survives. For example,
            // invalidateAll then setDetail leaves 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that detail changed before the rebind is requested.
        notifyPropertyChanged(app.databinding.BindingConstants.detail);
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
            // After this, hasPendingBindings depends only on the dates binding.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the dates binding's own pass, which applies only if that binding
        // still has pending work.
        executeBindingsOn(dateWrapper);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
