/*
 * Concrete binding for a LinearLayout holding a vocabulary name text view and a GridLayout of
 * layouts. The public constructor maps the tree into three slots, and the private one passes the
 * grid and the name to GridTextBinding in that order and marks all bindings dirty. The
 * VerticalArrangement model is accepted but bound to nothing, so executeBindings only clears the
 * dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.filterblock.arrangement.VerticalArrangement;

public class VocabularyBinding extends GridTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.vocabulary_name, 1);
        sViewsWithIds.put(ViewIds.layouts, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public VocabularyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VocabularyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the grid) is passed before slot 1 (the name) to match the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.gridlayout.widget.GridLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag and then calling setRootTag leaves the root tagged with this
        // binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, signalling that this layout does not declare it.
        if (BindingConstants.model == variableId) {
            setVocabulary((VerticalArrangement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVocabulary(VerticalArrangement Vocabulary) {
        // the layout binds no expression to this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Reports true whenever the flags are nonzero, which holds from the all-bits initial value or
     * the value set by invalidateAll until executeBindings clears them.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
