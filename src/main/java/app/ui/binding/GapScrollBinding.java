/*
 * Concrete binding for a layout whose root is a NestedScrollView holding a gap text view and an
 * inner content LinearLayout. The public constructor maps the view tree once, and the private one
 * hands the views to LabeledCardBinding and marks everything dirty. The model variable is accepted
 * but never bound, so executeBindings only clears the dirty flags and field changes never ask for
 * a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.place.entity.section.PlaceInformationComponent;

public class GapScrollBinding extends LabeledCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.gap, 1);
        sViewsWithIds.put(ViewIds.inner_content, 2);
    }
    // views
    private final androidx.core.widget.NestedScrollView rootLayout;

    public GapScrollBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GapScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout used for mapping, then setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty-flag initializer has already run by this point, so this replaces the
        // all-bits-set value and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BindingConstants.model == variableId) {
            setCardModel((PlaceInformationComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardModel(PlaceInformationComponent CardModel) {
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
