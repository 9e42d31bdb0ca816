/*
 * Binds the quiz voting layout, a CoordinatorLayout with a button, content frame, polls container
 * and bottom sheet, plus an included quiz header. mapBindings fills seven slots, and the header's
 * child binding lands in slot 5. The constructor passes it to the base, which registers it.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own flags and
 * then pass on to the header. As a result, one rebind pass also runs the header's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_quiz_state_vote. The vote state fills the polls and handles the button
 * from code, so its variable binds no expression.
 */
public class ComponentQuizStateVoteBindingImpl extends ComponentQuizStateVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the header is included in the column (binding_6) that stacks it over the polls
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Says the view at index 6 holds one include of component_quiz_header whose binding goes
        // to index 5; mapBindings inflates its binding there, which the constructor casts to
        // CategoryBinding.
        sIncludes.setIncludes(6, new String[] {"component_quiz_header"}, new int[] {5}, new int[] {app.databinding.LayoutIds.component_quiz_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.btn_vote, 1);
        sViewsWithIds.put(app.databinding.ViewIds.content_frame, 2);
        sViewsWithIds.put(app.databinding.ViewIds.polls_container, 3);
        // The bottom sheet id comes from another package's R class and fills slot 4.
        sViewsWithIds.put(biz.i20.campuzcore.R.id.bottom_sheet, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private app.quiz.state.vote.QuizComponentStateVote mBottomSheetModel;

    public ComponentQuizStateVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: root, four mapped views, the header binding and the
        // column that holds the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentQuizStateVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (CategoryBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the include's parent column (slot 6) both have their mapping tags cleared.
        this.mboundView0.setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment sets the full-rebind bit 0x2 and discards 0x1 if it was pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so a full rebind here also refreshes the included
        // layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind counts as pending for this binding, even when this binding's own
        // flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only bottomSheetModel is accepted; other ids return false.
        if (app.databinding.BindingConstants.bottomSheetModel == variableId) {
            setBottomSheetModel((app.quiz.state.vote.QuizComponentStateVote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomSheetModel(@Nullable app.quiz.state.vote.QuizComponentStateVote bottomSheetModel) {
        this.mBottomSheetModel = bottomSheetModel;
        synchronized(this) {
            // ORs in the model bit, so a model set right after construction gives 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the bottomSheetModel property changed.
        notifyPropertyChanged(app.databinding.BindingConstants.bottomSheetModel);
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
        // Runs the header's pending bindings within this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(header);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetModel
        flag 1 (0x2L): null
    flag mapping end*/
}
