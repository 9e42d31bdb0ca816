/*
 * Maps the ask question screen: a FrameLayout root, two included layouts in slots 4 and 5 and the
 * title, scroll and button in slots 1 to 3, all handed to the parent. setPresenter stores the
 * presenter and raises bit 0x1, and executeBindings then sets the button's listener.
 * invalidateAll, hasPendingBindings and executeBindings each reach the two included bindings too,
 * so the whole screen is covered.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_ask_question: the addressee row and the form (both included), the info
 * text and the send button. The presenter drives them from code; the binding only sends the button's
 * clicks to the presenter's onSendClick.
 */
public class ComponentAskQuestionBinding extends ScrollContentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both layouts are included under the root, index 0; the addressee row fills slot 4 and
        // the form slot 5.
        sIncludes.setIncludes(0, new String[] {"component_ask_question_addressee", "component_ask_question_form"}, new int[] {4, 5}, new int[] {app.databinding.LayoutIds.component_ask_question_addressee, app.databinding.LayoutIds.component_ask_question_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.title, 1);
        sViewsWithIds.put(app.databinding.ViewIds.scroll, 2);
        sViewsWithIds.put(app.databinding.ViewIds.button, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public ComponentAskQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6 spans the root, the three id slots and the two included slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentAskQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the included bindings and views go to the parent in its parameter
        // order.
        super(bindingComponent, root, 0
            , (AskQuestionAddresseeBinding) bindings[4]
            , (CheckBoxRowBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit before the included bindings
                // are invalidated.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the screen.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.presenter == variableId) {
            setPresenter((zalvero.askquestion.form.AskQuestionComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable zalvero.askquestion.form.AskQuestionComponent presenter) {
        // The presenter goes into the parent's viewModel field, which the click lambda reads.
        this.viewModel = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.presenter);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is tested and only setPresenter raises it, so this binding sets no listener
        // until a presenter is set.
        if ((dirtyFlags & 0x1L) != 0) {
            // The lambda reads the viewModel field at click time; a null presenter removes the
            // listener.
            this.button.setOnClickListener(viewModel == null ? null : v -> viewModel.onSendClick());
        }
        // Included bindings run after this one, each doing its own pending work.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
