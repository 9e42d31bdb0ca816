/*
 * Binds layout/component_quiz, passing the state container FrameLayout to ComponentQuizBinding and
 * accepting one variable, frameModel. setFrameModel stores the QuizComponent, sets dirty bit 0x1,
 * notifies observers and schedules a rebind. executeBindings only clears the flags and reads no
 * model, so the binding never changes a view itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_quiz. The quiz component puts its states into the container from code, so
 * its frame model binds no expression.
 */
public class ComponentQuizBindingImpl extends app.client.core.databinding.ComponentQuizBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The state container is found by view id and placed at slot 1, with the root at slot 0.
        sViewsWithIds.put(app.databinding.ViewIds.state_container, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public ComponentQuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root and state container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container must be a FrameLayout in the layout, or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from bit 0x1 of frameModel.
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
        // Only frameModel is recognised; other ids return false.
        if (app.databinding.BindingConstants.frameModel == variableId) {
            // A value that is not a QuizComponent makes this cast throw ClassCastException.
            setFrameModel((zalvero.component.vote.v2.QuizComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored at once and observers are told of the change; the flag and requestRebind
     * only schedule a pass.
     */
    public void setFrameModel(@Nullable zalvero.component.vote.v2.QuizComponent frameModel) {
        this.mFrameModel = frameModel;
        synchronized(this) {
            // ORing keeps a pending full rebind when the model is set before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.frameModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both bits are cleared here, so hasPendingBindings turns false after any pass, whichever
        // bits were set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameModel
        flag 1 (0x2L): null
    flag mapping end*/
}
