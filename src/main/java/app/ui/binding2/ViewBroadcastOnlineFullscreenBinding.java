/*
 * Binds the fullscreen overlay of an online broadcast. Its only expression reads vm.actTitle,
 * registers it as observable field 0 and writes the title's value into the title view. setVm sets
 * bit 0x2, a title change sets bit 0x1 and invalidateAll sets bit 0x4. executeBindings takes and
 * clears these bits under the lock and rebinds the title whenever any of them is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.comment.binding.BR;
import app.databinding.ViewIds;
import observable.ParcelableString;
import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;

/**
 * Binding for the fullscreen overlay of an online broadcast: title, text, the fire and
 * fullscreen buttons; the view model is the variable.
 */
public class ViewBroadcastOnlineFullscreenBinding extends BroadcastOnlineContentBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout contentLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is the root layout. Slots 1 to 6 are cast in the private constructor in the order
        // the base class expects, for example slot 5 to FrameLayout and slot 6 to
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_title, 1);
        sViewsWithIds.put(ViewIds.fire_icon, 2);
        sViewsWithIds.put(R.id.fullscreen_button, 3);
        sViewsWithIds.put(R.id.online_text, 4);
        sViewsWithIds.put(R.id.label_indent_anchor, 5);
        sViewsWithIds.put(R.id.layout_element, 6);
    }

    public ViewBroadcastOnlineFullscreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ViewBroadcastOnlineFullscreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields and matches the single local field 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[6], (FrameLayout) bindings[5]);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable BroadcastOnlineVm vm) {
        // The field is written before the bit, so a bind that sees 0x2 reads the new vm.
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((BroadcastOnlineVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is vm.actTitle, dirty bit 0x1
        if (localFieldId == 0 && fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // 0x1 is vm.actTitle, 0x2 the vm and 0x4 the full rebind
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0x7 covers all three bits, so any change re-reads the title. A null vm or title writes
        // null text.
        if ((dirtyFlags & 0x7L) != 0) {
            ParcelableString vmActTitle = this.viewModel != null ? this.viewModel.getActTitle() : null;
            // Re-registering moves the change listener from any previous title observable to this
            // one, or drops it when the title is null.
            updateRegistration(0, vmActTitle);
            TextViewBindingAdapter.setText(this.titleView, vmActTitle != null ? vmActTitle.getValue() : null);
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
            // This assignment replaces any pending bits rather than adding to them, yet 0x4 alone
            // still passes the 0x7 mask.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
