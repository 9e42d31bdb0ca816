/*
 * Connects the inflated quiz header layout to a binding object with no bound expressions.
 * mapBindings fills a five-slot array from the view tree, and the constructor hands slots 1 to 4
 * to the CategoryBinding base while keeping slot 0 as the root. setCategory stores the header
 * binder, marks bit 0x1 dirty, notifies observers and schedules a rebind. executeBindings then
 * only takes and clears the flags, because no view reads the variable. mDirtyFlags is the one
 * piece of shared state, and every read and write of it holds synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_quiz_header. The header binder fills the views from code, so its variable
 * binds no expression.
 */
public class ComponentQuizHeaderBindingImpl extends CategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these indices must match the casts
        // in the private constructor, or a view lands in the wrong field or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.title, 1);
        sViewsWithIds.put(app.databinding.ViewIds.header, 2);
        // This id comes from another package's R class, not from ViewIds like the others, and it
        // fills slot 3.
        sViewsWithIds.put(biz.i20.campuzcore.R.id.right_column, 3);
        sViewsWithIds.put(app.databinding.ViewIds.description, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private app.quiz.state.header.QuizHeaderBinder mCategory;

    public ComponentQuizHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs five slots because the root takes slot 0 and the four mapped views take
        // slots 1 to 4; the size must exceed the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentQuizHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets the full-rebind bit 0x2 (the "null" flag below) and drops
                // any bits already pending.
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
        // Only the category id is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (app.databinding.BindingConstants.category == variableId) {
            setCategory((app.quiz.state.header.QuizHeaderBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable app.quiz.state.header.QuizHeaderBinder category) {
        this.mCategory = category;
        synchronized(this) {
            // OR keeps bits already pending, so after the constructor's invalidateAll a category
            // set gives 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.category);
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
            // Reads the flags and resets them in one locked step, so a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
