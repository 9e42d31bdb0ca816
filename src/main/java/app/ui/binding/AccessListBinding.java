/*
 * A concrete data binding for a LinearLayout root that holds a RecyclerView list and an add
 * button. On its first rebind it gives that button a left drawable tinted with a color resource.
 * The constructor maps three views by slot, passes the list and button to the base, and then calls
 * invalidateAll. That call sets dirty bit 0x2 and requests a rebind. executeBindings later reads
 * and clears the flags under the lock and applies the drawable only when that bit is set.
 * setVariable accepts only the viewModel id, and setItem keeps nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingConstants;
import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.databinding.ViewIds;
import app.channel.workshop.section.access.ui.ChannelWorkshopSectionAccesses;
import biz.i20.campuzcore.util.ViewUtils;

public class AccessListBinding extends AccessesSectionBinding {
    /**
     * No included layouts, so mapBindings fills the slots only from tagged views and the ids
     * below.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the mapped bindings array
        sViewsWithIds = new SparseIntArray();
        // The list view goes to slot 2, which the private constructor casts to RecyclerView; the
        // slot count of 3 passed to mapBindings must cover this index.
        sViewsWithIds.put(ViewIds.access_list, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    public AccessListBinding(DataBindingComponent androidxDatabindingComponent, View view) {
        this(androidxDatabindingComponent, view, ViewDataBinding.mapBindings(androidxDatabindingComponent, view, 3, includes, sViewsWithIds));
    }
    private AccessListBinding(DataBindingComponent androidxDatabindingComponent, View view, Object[] objectArray) {
        super(androidxDatabindingComponent, view, 0
            , (RecyclerView) objectArray[2]
            , (TextView) objectArray[1]
            );
        // The tag is cleared once mapping has located the view.
        this.addButton.setTag(null);
        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called last so the first executeBindings sees bit 0x2 and styles the add button.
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
                // Replaces the flags with bit 0x2 rather than OR-ing it in.
                dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is no observed field whose change could need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.viewModel == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setItem((ChannelWorkshopSectionAccesses) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll the flags are 2, and 2 & 2 is nonzero, so the drawable is applied;
        // on a later pass with flags 0 it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.ViewStyles.setLeftDrawable(this.addButton, ViewDataBinding.getDrawableFromResource(this.addButton, DrawableIds.ic_add_circled), ViewDataBinding.getColorFromResource(this.addButton, ColorRes.saas_blue));
        }
    }
    // setters
    public void setItem(ChannelWorkshopSectionAccesses Item) {
    }
}
