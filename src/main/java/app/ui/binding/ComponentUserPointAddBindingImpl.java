/*
 * Drives the points vote form from a UserPointAddComponent. mapBindings gathers the root, the ten
 * id-tagged views, and the dummy radio button at slot 8, which stays private here and is not
 * passed to the base class. Setting the form model marks flag 0x1 and requests a rebind.
 * executeBindings then registers the model's userName and userNumber observables as local fields 0
 * and 1, writes them into the two text views and wires the vote button. A later change to either
 * observable reaches onFieldChange, which sets the same flag, so the texts and the listener are
 * refreshed together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_user_point_add: the user's name and number show the form model's
 * userName and userNumber, and the vote button runs its onVoteClick; the component drives the
 * options and reads the comment from code.
 */
public class ComponentUserPointAddBindingImpl extends ComponentUserPointAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_add_enter_comment_tv, 1);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.option_group, 2);
        // Slots 3 to 6 become optionOne to optionFour in the base class, in this order: dislike,
        // neutral, like, then option_four.
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_add_button_dislike, 3);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_add_button_neutral, 4);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_add_button_like, 5);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.option_four, 6);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_add_vote_btn, 7);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_add_button_dummy, 8);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_add_username, 9);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_add_your_number_value, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView8;
    // variables

    public ComponentUserPointAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentUserPointAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields reserve registration slots for the user name and user number observables.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The dummy button is held only in this private field; the base class exposes no field for
        // it.
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Both branches of executeBindings test mask 0x3, so a
                // full rebind runs them just as a model change does.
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
        if (app.databinding.BindingConstants.formModel == variableId) {
            setFormModel((app.userpoint.vote.UserPointAddComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormModel(@Nullable app.userpoint.vote.UserPointAddComponent formModel) {
        this.mFormModel = formModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.formModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any registered field, name or number, sets flag 0x1; returning true tells the framework
        // that a rebind is needed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a final local so the click lambda captures the model of this pass, not one
        // set later.
        final app.userpoint.vote.UserPointAddComponent formModel = mFormModel;
        // Example: after setFormModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the texts
        // are set. With a null model this block is skipped.
        if ((dirtyFlags & 0x3L) != 0 && formModel != null) {
            // Registering the observables makes their later changes call onFieldChange; the slot
            // numbers must stay below the local field count of 2.
            updateRegistration(0, formModel.getUserName());
            updateRegistration(1, formModel.getUserNumber());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentUserPointAddUsername, formModel.getUserName().get());
            // The number goes through String.valueOf, since the text view takes a character
            // sequence.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentUserPointAddYourNumberValue,
                    String.valueOf(formModel.getUserNumber().get()));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either flag, so a null model removes the click listener and a new model
            // replaces the old model's listener.
            this.componentUserPointAddVoteBtn.setOnClickListener(formModel == null ? null : v -> formModel.onVoteClick());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formModel, formModel.userName, formModel.userNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
