/*
 * Binds a small company list row. The constructor maps the root and two views, the logo and the
 * name, into the base class, then marks the binding dirty. The company variable reaches setCompany
 * through setVariable, and executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.ui.company.small.CompanySmallItem;

public class ComponentCompanyListItemSmallBindingImpl extends ItemBindingBase {
    private static final IncludedLayouts includes = null;
    /**
     * Maps the logo and name view ids to slots 1 and 2 of the array that mapBindings fills. Slot 0
     * is the root, so the array is given 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the mapped bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.component_company_list_item_company_logo, 1);
        sViewsWithIds.put(ViewIds.filler_company_name, 2);
    }

    private long dirtyFlags = -1L;
    public ComponentCompanyListItemSmallBindingImpl(DataBindingComponent androidxDatabindingComponent, View view) {
        this(androidxDatabindingComponent, view, ViewDataBinding.mapBindings(androidxDatabindingComponent, view, 3, includes, sViewsWithIds));
    }
    private ComponentCompanyListItemSmallBindingImpl(DataBindingComponent androidxDatabindingComponent, View view, Object[] objectArray) {
        super(androidxDatabindingComponent, view, 0
            , (ImageView) objectArray[1]
            , (TextView) objectArray[2]
            );
        // The root is cast to LinearLayout, so the layout's root must be of that type or the
        // cast fails at construction.
        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and requests a rebind, so the first executeBindings pass runs and
        // clears it.
        invalidateAll();
    }

    private final LinearLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, which tells the caller
        // the layout has no such variable.
        if (BindingConstants.viewModel == variableId) {
            setCompany((CompanySmallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No variable is read here, so a pass only resets dirtyFlags to 0. After that,
        // hasPendingBindings reports false until invalidateAll sets the flags to 2 again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // setters
    public void setCompany(CompanySmallItem Company) {
    }
}
