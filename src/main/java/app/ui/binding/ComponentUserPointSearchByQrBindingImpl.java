/*
 * Builds the QR search binding from the inflated layout. mapBindings finds the root FrameLayout,
 * the scanner view and the progress view, the last by an id from the campuzcore library.
 * setQuestion stores the component, marks flag 0x1, notifies and requests a rebind, but
 * executeBindings does nothing except clear the flags, so no view changes from the variable. With
 * no observables registered, onFieldChange never adds a flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_user_point_search_by_qr. The component drives the scanner from code, so
 * its variable binds no expression.
 */
public class ComponentUserPointSearchByQrBindingImpl extends ComponentUserPointSearchByQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_search_by_qr_scanner_view, 1);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.progress_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public ComponentUserPointSearchByQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the scanner at 1 and the progress view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentUserPointSearchByQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of any updateRegistration call.
        super(bindingComponent, root, 0
            , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and overwrites the all-ones start value.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (app.databinding.BindingConstants.question == variableId) {
            setQuestion((app.userpoint.qr.UserPointSearchByQrComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable app.userpoint.qr.UserPointSearchByQrComponent question) {
        // The question is stored before flagging, so a pending rebind sees the new value.
        this.mQuestion = question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.question);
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
            // Takes and clears all flags under the lock; nothing else is bound, so
            // hasPendingBindings turns false after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
