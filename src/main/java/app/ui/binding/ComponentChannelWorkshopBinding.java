/*
 * Binds a workshop screen made of five included sections under a root LinearLayout. The includes
 * are mapped into slots 1 to 5 and handed to the base class. Its primarySection, secondarySection,
 * accessesSection, archive and buttons fields are then invalidated, queried and executed together
 * here. Setting the component only marks a bit and schedules a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_channel_workshop. The workshop mode binds the sections from code
 * (WorkshopMode.bind), so the component variable binds no expression.
 */
public class ComponentChannelWorkshopBinding extends WorkshopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root and five includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All five includes sit directly in the root, slot 0. The name, slot and layout arrays are
        // parallel, so the first name goes to slot 1 and the fifth to slot 5. Adding a section
        // means extending all three arrays and the slot count together.
        sIncludes.setIncludes(0, new String[] {"component_channel_workshop_section_primary", "component_channel_workshop_section_secondary", "component_channel_workshop_section_access", "component_channel_workshop_section_archive", "partial_workshop_buttons"}, new int[] {1, 2, 3, 4, 5}, new int[] {app.databinding.LayoutIds.component_channel_workshop_section_primary, app.databinding.LayoutIds.component_channel_workshop_section_secondary, app.databinding.LayoutIds.component_channel_workshop_section_access, app.databinding.LayoutIds.component_channel_workshop_section_archive, app.databinding.LayoutIds.partial_workshop_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ComponentChannelWorkshopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six here matches the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentChannelWorkshopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are cast to the section binding types in the order of the include arrays;
        // reordering the includes means reordering these casts too.
        super(bindingComponent, root, 0
            , (app.databinding.ComponentChannelWorkshopSectionPrimaryBinding) bindings[1]
            , (app.ui.binding.ChannelSecondaryBinding) bindings[2]
            , (app.ui.binding.AccessesSectionBinding) bindings[3]
            , (app.ui.binding.SingleLabelBinding) bindings[4]
            , (app.ui.binding.ButtonPairBinding2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag from the root once it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Besides resetting its own flag to 0x2, it marks every section for a full rebind, so their
     * next pass recomputes all their expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        primarySection.invalidateAll();
        secondarySection.invalidateAll();
        accessesSection.invalidateAll();
        archive.invalidateAll();
        buttons.invalidateAll();
        requestRebind();
    }

    /**
     * Its own flags are checked under the lock first; the sections are then asked in order,
     * stopping at the first that has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (primarySection.hasPendingBindings()) {
            return true;
        }
        if (secondarySection.hasPendingBindings()) {
            return true;
        }
        if (accessesSection.hasPendingBindings()) {
            return true;
        }
        if (archive.hasPendingBindings()) {
            return true;
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the component id is accepted, and the value must be a ChannelWorkshopComponent or
        // null, or the cast throws ClassCastException; other ids return false without storing
        // anything.
        if (app.databinding.BindingConstants.component == variableId) {
            setComponent((app.channel.modify.ChannelWorkshopComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the component, sets bit 0x1 and announces the change; the pass this schedules only
     * runs the sections' pending bindings.
     */
    public void setComponent(@Nullable app.channel.modify.ChannelWorkshopComponent component) {
        this.mComponent = component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.component);
        super.requestRebind();
    }

    /**
     * No observables are registered, so no field change is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The copied flags are never tested: every pass, whatever triggered it, runs the pending
     * bindings of all five sections in slot order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(primarySection);
        executeBindingsOn(secondarySection);
        executeBindingsOn(accessesSection);
        executeBindingsOn(archive);
        executeBindingsOn(buttons);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
