/*
 * Binds a constraint-rooted question form row to CheckBoxRowBinding: a 'from' label and its value,
 * an anonymity check box and a form container. The public constructor finds these views by id
 * through mapBindings. The private one passes them up, clears the root's tag, registers the
 * binding on the root and calls invalidateAll. mDirtyFlags is guarded by the instance lock and
 * records whether a pass is pending. executeBindings only resets it and writes nothing to the
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import zalvero.askquestion.form.AskQuestionFormPart;

public class QuestionFormBinding extends CheckBoxRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so ids in slots 1 to 4 give the 5 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.from_label, 1);
        sViewsWithIds.put(ViewIds.from, 2);
        sViewsWithIds.put(ViewIds.anonymity_switcher, 3);
        sViewsWithIds.put(ViewIds.question_form, 4);
    }

    private final ConstraintLayout mConstraintRoot;
    private long mDirtyFlags = -1L;

    public QuestionFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                5, sIncludes, sViewsWithIds));
    }

    private QuestionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slots are read out of sequence:
        // check box 3, 'from' value 2, its label 1, form container 4.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRowModel(AskQuestionFormPart rowModel) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BindingConstants.model; any other id returns false so the caller knows it
        // was not handled.
        boolean variableSet = true;
        if (BindingConstants.model == variableId) {
            setRowModel((AskQuestionFormPart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings call
            // resets it to 0.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }
}
