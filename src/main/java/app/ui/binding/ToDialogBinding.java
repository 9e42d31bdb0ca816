/*
 * Maps the addressee dialog's root LinearLayout plus its add button, addressee container, cancel
 * button and cancel icon into the base binding, and accepts one variable, part. setPart stores the
 * part, sets bit 0x1, notifies listeners of the part property and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings only takes and clears the flags and writes to no view.
 * hasPendingBindings is therefore true only between a set or invalidate and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_ask_question_addressee. The part drives the views from code
 * (AskQuestionAddresseePart.bindTo), so the variable binds no expression.
 */
public class ToDialogBinding extends AskQuestionAddresseeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 must match the casts in the private constructor, which expect a Button, a
        // LinearLayout, a TextView and an ImageView in that order.
        sViewsWithIds.put(app.databinding.ViewIds.add_adressee_btn, 1);
        sViewsWithIds.put(app.databinding.ViewIds.addressee_container, 2);
        sViewsWithIds.put(app.databinding.ViewIds.cancel_btn, 3);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.cancel_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ToDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root at index 0 and the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a 0x1 left by setPart is overwritten; either
                // value makes hasPendingBindings true.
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
        // Only the part id is taken; any other id returns false and leaves the binding unchanged.
        if (app.databinding.BindingConstants.part == variableId) {
            // Passing an object that is not a part under this id throws ClassCastException.
            setPart((biz.i20.campuzcore.ng.engine.component.askquestion.AskQuestionAddresseePart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPart(@Nullable biz.i20.campuzcore.ng.engine.component.askquestion.AskQuestionAddresseePart part) {
        // mPart is declared in the base. It is written outside the lock; only the flag update is
        // synchronized.
        this.mPart = part;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.part);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means bits a setter adds during this pass
        // stay set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): part
        flag 1 (0x2L): null
    flag mapping end*/
}
