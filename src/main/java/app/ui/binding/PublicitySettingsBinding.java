/*
 * Concrete binding for a channel settings layout with an included partial_general_option layout
 * bound as an AddresseeBinding, plus publicity and notify switches. mapBindings fills five slots:
 * 0 is the root LinearLayout, 1 is the included binding, 2 is the switch wrapper, 3 is the
 * publicity switch and 4 is the notify switch. onFieldChange marks bit 0x1 when local field 0
 * reports a change to BindingConstants.all. executeBindings, invalidateAll and hasPendingBindings
 * all forward to channelTypeOption. setViewModel accepts a ChannelWorkshopComponent but binds
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.channel.modify.ChannelWorkshopComponent;

public class PublicitySettingsBinding extends ChannelSecondaryBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;

    private final LinearLayout rootLayout;

    static {
        // Sized 5 to match the five binding slots; the entry at index 0 says slot 0 contains the
        // include tagged partial_general_option, placed in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(
                0,
                new String[]{"partial_general_option"},
                new int[]{1},
                new int[]{LayoutIds.partial_general_option});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 2 to 4 are found by view id, and the constructor passes them to the base in the
        // order 4, 3, 2.
        VIEWS_WITH_IDS.put(ViewIds.publicity_switcher_wrapper, 2);
        VIEWS_WITH_IDS.put(ViewIds.publicity_switcher, 3);
        VIEWS_WITH_IDS.put(ViewIds.notify_me_switcher, 4);
    }

    public PublicitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private PublicitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; onFieldChange handles it as index 0, the included AddresseeBinding.
        super(bindingComponent, root, 1
                , (AddresseeBinding) bindings[1]
                , (SwitchCompat) bindings[4]
                , (SwitchCompat) bindings[3]
                , (LinearLayout) bindings[2]
                );
        // -1 marks everything dirty until invalidateAll replaces it with 0x4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeGeneralOption(AddresseeBinding GeneralOption, int fieldId) {
        // Only a BindingConstants.all change sets bit 0x1 and returns true; any other field id
        // returns false, so no rebind is scheduled.
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored, yet setVariable still returns true for the viewModel id.
     */
    public void setViewModel(ChannelWorkshopComponent viewModel) {
        // viewModel is not bound to any view in this layout
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.viewModel == variableId) {
            setViewModel((ChannelWorkshopComponent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralOption((AddresseeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because bits 0x1 and 0x4 both lead to the same
        // work below.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Runs the pending bindings of channelTypeOption right away, inside this pass.
        ViewDataBinding.executeBindingsOn(channelTypeOption);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending when this binding's own flags are nonzero or when channelTypeOption
        // reports pending work.
        if (channelTypeOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is set only here; any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x4L;
        }
        // channelTypeOption is invalidated before the rebind request, so the pass that follows
        // finds its work pending.
        channelTypeOption.invalidateAll();
        requestRebind();
    }
}
