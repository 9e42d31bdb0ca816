/*
 * Binds a layout of three views to a single click-handler variable. State passes between calls
 * through dirty bits: invalidateAll sets 0x2 for a full pass, and setClickHandler sets 0x1. Each
 * setter then schedules a rebind through requestRebind. executeBindings later takes and clears the
 * bits under the lock and applies only the parts they select. The icon tint is therefore applied
 * on full passes only, while the click listener is reapplied whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class AddParticipantsBinding extends ClickableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only add_participants gets an index here; the image view at slot 1 and the root at slot
        // 0 have no id entry, so mapBindings finds them through their binding tags.
        sViewsWithIds.put(ViewIds.add_participants, 2);
    }
    @NonNull
    private final android.widget.ImageView addIcon;

    private long mDirtyFlags = -1L;

    public AddParticipantsBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree into an array of 3 slots, one per view index 0 to 2, and
        // the private constructor unpacks it.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private AddParticipantsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.addIcon = (android.widget.ImageView) bindings[1];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.addIcon.setTag(null);
        this.listContainer.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the tint and listener are set before the view is
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x2 falls within the 0x3 mask used for
                // the listener, so a full pass covers the handler bit too.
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
        // Any other variable id returns false so the caller knows this layout has no such
        // variable.
        if (app.databinding.BindingConstants.CLICK_HANDLER == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
            this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.CLICK_HANDLER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlerjava = mClickHandler;
        if ((dirtyFlags & 0x2L) != 0) {
                biz.i20.campuzcore.util.ViewUtils.ViewStyles.setBackgroundFilter(this.addIcon, biz.i20.campuzcore.util.ColorUtils.getColor(app.theme.ThemeManager.ColorKey.ELEMENT_DEFAULT_TINT_COLOR));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler is passed through as is, removing the listener set earlier.
            this.listContainer.setOnClickListener(clickHandlerjava);
        }
    }

}
