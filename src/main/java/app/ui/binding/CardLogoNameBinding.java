/*
 * Concrete binding for a card layout showing a logo and a name. The constructor locates the views
 * through mapBindings, then invalidateAll marks everything dirty and requests a rebind. The model
 * variable is accepted through setVariable but binds nothing, so executeBindings only clears the
 * pending flags, and hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.company.grid.CompanyGridItem;

public class CardLogoNameBinding extends ComponentCompanyListGridItemBinding {
    
    private static final IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is left for the root card,
     * which is found by its binding tag.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(app.databinding.ViewIds.name, 1);
        viewIds.put(app.databinding.ViewIds.logo, 2);
    }
    private final CardView card;
    /**
     * Dirty bits; -1 sets every bit, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long pendingFlags = -1;
    public CardLogoNameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }
    private CardLogoNameBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
            , (ImageView)objects[2], (TextView)objects[1]
            );
        this.card = (CardView)objects[0];
        // Clears the tag that mapBindings used to find the card.
        this.card.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public void setCardModel(CompanyGridItem cardModel) {
        //not used
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (app.databinding.BindingConstants.model == variableId) {
                setCardModel((CompanyGridItem) variable);
            }
            else {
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
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }
}
