/*
 * Binds the select-option row layout. The constructor maps the root LinearLayout and the arrow,
 * cancel, title and value views by slot, hands those four to ItemDetailBinding, then forces a
 * first rebind. setItem stores the row item in the inherited item field and marks flag 0.
 * executeBindings only clears the dirty flags, so this class never touches the views and their
 * content is set from code outside it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_event_workshop_select_option. The row item fills the views from code
 * (UserPartItem.bind), so its variable binds no expression.
 */
public class ComponentEventWorkshopSelectOptionBinding extends ItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.arrow, 1);
        sViewsWithIds.put(app.databinding.ViewIds.cancel, 2);
        sViewsWithIds.put(app.databinding.ViewIds.title, 3);
        sViewsWithIds.put(app.databinding.ViewIds.value, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ComponentEventWorkshopSelectOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentEventWorkshopSelectOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the views are mapped. setRootTag then tags the root with
        // this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, so any earlier flag is dropped here.
                // executeBindings reads no flag, so either bit only makes hasPendingBindings true
                // until the next pass.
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
        // Only the item variable id is accepted. Any other id returns false, which tells the
        // caller that the layout has no such variable.
        if (app.databinding.BindingConstants.item == variableId) {
            setItem((biz.i20.campuzcore.ng.engine.component.parts.users.UserPartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable biz.i20.campuzcore.ng.engine.component.parts.users.UserPartItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told before the rebind is requested. requestRebind
        // schedules the pass rather than running it here.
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
            // The flags are read and zeroed under the same lock the setters use. A set that lands
            // after this point therefore marks a new pass instead of being lost.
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
