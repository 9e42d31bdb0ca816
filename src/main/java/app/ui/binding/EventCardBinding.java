/*
 * Binds an event card layout of twelve views, handing them to the base class constructor. Apart
 * from the root and the two check boxes, the views are located by id. The only bound work happens
 * on a full invalidation, when executeBindings sets the favorite_star_selector drawable on both
 * check boxes. setItem has an empty body, so a new item changes no flag and nothing here is
 * rebound from it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class EventCardBinding extends FilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map slots 3 to 11; slots 0, 1 and 2 have no id entry and are found through binding
        // tags.
        sViewsWithIds.put(ViewIds.header_image, 3);
        sViewsWithIds.put(ViewIds.title_substrate, 4);
        sViewsWithIds.put(ViewIds.badge, 5);
        sViewsWithIds.put(ViewIds.date, 6);
        sViewsWithIds.put(ViewIds.title, 7);
        sViewsWithIds.put(ViewIds.tags_wrapper, 8);
        sViewsWithIds.put(ViewIds.tags, 9);
        sViewsWithIds.put(ViewIds.time, 10);
        sViewsWithIds.put(ViewIds.place, 11);
    }
    private long mDirtyFlags = -1L;

    public EventCardBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings fills 12 slots, indices 0 to 11.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }
    private EventCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: badge is slot 5, date
        // slot 6, the check boxes slots 1 and 2, root slot 0, and so on.
        super(component, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.favoriteBtn.setTag(null);
        this.favoriteBtnDummy.setTag(null);
        // Clears the binding tags mapBindings used to locate these views.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, so executeBindings does work only
                // after invalidateAll.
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
        if (app.databinding.BindingConstants.ITEM == variableId) {
            setItem((biz.i20.campuzcore.ng.engine.component.parts.headers.EventEntityHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Empty body: the item is neither stored nor flagged, so no rebind follows.
     */
    @Override
    public void setItem(@Nullable biz.i20.campuzcore.ng.engine.component.parts.headers.EventEntityHeader Item) {
    }

    /**
     * No observable fields are registered, so no local id can arrive and every call reports no
     * change.
     */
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
        if ((dirtyFlags & 0x2L) != 0) {
                // Each check box resolves the selector through its own context before the drawable
                // is applied.
                biz.i20.campuzcore.util.ViewUtils.setCheckBoxDrawable(this.favoriteBtn, getDrawableFromResource(this.favoriteBtn, app.databinding.DrawableIds.favorite_star_selector));
                biz.i20.campuzcore.util.ViewUtils.setCheckBoxDrawable(this.favoriteBtnDummy, getDrawableFromResource(this.favoriteBtnDummy, app.databinding.DrawableIds.favorite_star_selector));
        }
    }

}
