/*
 * Binds a single-choice dialog whose radio group holds two included radio-row layouts, each with
 * its own child binding. This binding keeps no values of its own, since setChoiceModel has an
 * empty body, so its role is to pass lifecycle calls down. invalidateAll, hasPendingBindings and
 * executeBindings each reach both child bindings, so the rows are invalidated, queried and rebound
 * together with the dialog.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class ChoiceDialogBinding extends RadioFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the includes are declared on view 1, the radio group, placing the two
        // row layouts at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"saas_single_choice_rb_item", "saas_single_choice_rb_item"}, new int[]{2, 3}, new int[]{app.databinding.LayoutIds.saas_single_choice_rb_item, app.databinding.LayoutIds.saas_single_choice_rb_item});
        sViewsWithIds = new SparseIntArray();
        // The scroll view and accept button are found by id at slots 4 and 5; root 0 and group 1
        // come from binding tags.
        sViewsWithIds.put(ViewIds.choices_scrollable, 4);
        sViewsWithIds.put(ViewIds.accept, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final app.ui.binding.RadioRowBinding firstChoice;
    @NonNull
    private final app.ui.binding.RadioRowBinding secondChoice;
    private long mDirtyFlags = -1L;

    public ChoiceDialogBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private ChoiceDialogBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.radioGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstChoice = (app.ui.binding.RadioRowBinding) bindings[2];
        // Registering the row as contained ties its pending state and rebinds to this parent.
        setContainedBinding(this.firstChoice);
        this.secondChoice = (app.ui.binding.RadioRowBinding) bindings[3];
        setContainedBinding(this.secondChoice);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full refresh of the dialog also reapplies both rows.
        firstChoice.invalidateAll();
        secondChoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either row counts as pending for the dialog.
        if (firstChoice.hasPendingBindings()) {
            return true;
        }
        if (secondChoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.ITEM == variableId) {
            setChoiceModel((app.dialog.choice.SingleChoiceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The body is empty: the model is neither stored nor marked dirty, so setting it triggers no
     * rebind.
     */
    public void setChoiceModel(@Nullable app.dialog.choice.SingleChoiceVm ChoiceModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because no view in this layout is bound to a
            // variable.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each row's pending bindings now, within the same pass.
        executeBindingsOn(firstChoice);
        executeBindingsOn(secondChoice);
    }

}
