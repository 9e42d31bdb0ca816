/*
 * Binds a comments header layout made of an image, a title and an included controls row held as a
 * CheckRowBinding. Construction maps four slots and passes up a local field count of one. That
 * field, index 0, is the controls binding, and a change there sets flag 0x1 and asks for a rebind.
 * invalidateAll, hasPendingBindings and executeBindings each also cover the included controls,
 * while this binding's own executeBindings writes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;

@SuppressWarnings("unchecked")
public class CommentsBinding extends CommentsBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits in slot 0, the root ConstraintLayout, and goes to slot 1. The image and
        // title ids fill slots 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"component_comments_controls"},
            new int[] {1},
            new int[] {app.databinding.LayoutIds.component_comments_controls});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.image, 2);
        sViewsWithIds.put(app.databinding.ViewIds.title, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared so that changes of the included controls, reported as local
        // field 0, reach onFieldChange.
        super(bindingComponent, root, 1
            , (app.ui.binding.CheckRowBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included controls here keeps the child's flags in step with this
        // binding's full reset.
        controls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingConstants.viewModel == variableId) {
            setTarget((app.comments.target.news.NewsCommentTarget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable app.comments.target.news.NewsCommentTarget ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControls((app.ui.binding.CheckRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControls(app.ui.binding.CheckRowBinding Controls, int fieldId) {
        // Only the _all field id marks the controls dirty. Any other id returns false, and the
        // base class then schedules no rebind.
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears flags 0x1, 0x2 and 0x4 alike, since none of them drives a view here, then lets
        // the controls bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(controls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controls
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
