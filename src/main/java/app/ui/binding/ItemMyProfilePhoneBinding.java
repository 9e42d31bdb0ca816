/*
 * Binds the phone field of the profile, which is a country code picker, a label, a number input
 * and a check box. There are three variables: item, fragment and loading. Each setter stores its
 * value, ORs in its own dirty bit (1, 2 or 4), notifies observers and requests a rebind. The
 * item's observable editable flag is watched as local field 0 and marks bit 16, and invalidateAll
 * marks bit 8. executeBindings takes a snapshot of the flags under the lock and writes the label,
 * the full number and the input's enabled state, each group under its own mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.profile.education.PhoneEditItem;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment;
import com.hbb20.CountryCodePicker;

/**
 * Binding for the phone field of the profile: the country picker, the title and the number.
 */
public class ItemMyProfilePhoneBinding extends PhoneInputBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView labelView;
    @Nullable
    private PhoneEditItem mItem;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ccp, 1);
        sViewsWithIds.put(ViewIds.phone_input, 3);
        // The label at slot 2 has no id entry and is found by its binding tag. Slot 0 is the root,
        // for five slots in all.
        sViewsWithIds.put(R.id.check_box, 4);
    }

    public ItemMyProfilePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemMyProfilePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at slot 2 goes to the base class and is also kept as labelView, so both
        // references point to one TextView.
        super(bindingComponent, root, 1, (CountryCodePicker) bindings[1], (TextView) bindings[2], (EditText) bindings[3], (CheckBox) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.labelView = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        // Clears the marker tag on the label, which carries an expression.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable PhoneEditItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 marks a new item, and ORing it in keeps the other pending bits.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable AuthPhoneFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // The fragment has its own bit, 2, kept apart from the item bit.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingConstants.fragment);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // Loading uses bit 4, which keeps the variable bits 1, 2 and 4 separate from the
            // invalidate bit 8 and the field bit 16.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingConstants.loading);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            setItem((PhoneEditItem) variable);
        } else if (BindingConstants.fragment == variableId) {
            setFragment((AuthPhoneFragment) variable);
        } else if (BindingConstants.loading == variableId) {
            // The cast unboxes the value, so it must be a non-null Boolean. A null value throws
            // NullPointerException.
            setLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: item.oEditable
        synchronized (this) {
            // The single registered observable is the editable flag, so every callback sets bit
            // 16. Returning true asks for a rebind.
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhoneEditItem item = this.mItem;
        AuthPhoneFragment fragment = this.mFragment;
        boolean loading = this.mLoading;
        // Mask 9 is bit 1 (item) OR bit 8 (invalidateAll), so the label and number are refreshed
        // only for a new item or a full rebind.
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, item != null ? item.getTitle() : null);
            if (item != null) {
                // Only a non-null item pushes its number into the picker. With a null item the
                // label is cleared, but the picker keeps its last number.
                this.ccp.setFullNumber(item.getOPhone().get());
            }
        }
        // Mask 25 adds the field bit 16. For example, when only the editable flag changes, the
        // flags are 16: 16 & 9 = 0 leaves the label and number alone, while 16 & 25 = 16 refreshes
        // only the enabled state.
        if ((dirtyFlags & 25L) != 0) {
            // Moves registration 0 onto the current item's flag, which detaches the flag of any
            // earlier item. A null item drops the registration.
            updateRegistration(0, item != null ? item.getOEditable() : null);
            // The number input is disabled whenever no item is set.
            this.phoneInput.setEnabled(item != null && item.getOEditable().get());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 sits above the three variable bits, so the first pass runs both mask checks
            // without claiming that any variable was set.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
