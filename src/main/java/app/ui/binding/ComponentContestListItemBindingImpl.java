/*
 * Colors the left-hand icons of a contest card according to the model's highlighted state.
 * setDetailModel or invalidateAll set a dirty bit and request a rebind. executeBindings then takes
 * and clears the bits under the lock and reads detailModel.getItem().isHighlighted(), treating
 * null at either step as false. It resolves one color per text and sets a place icon on the title
 * and a time icon on the second text, each with its color. No observable is registered, so a later
 * change to an item's highlight shows only after another setDetailModel or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.contestitem.ContestItemViewModel;
import biz.i20.campuzcore.ng.engine.component.contestitem.ContestListItemView;
import biz.i20.campuzcore.util.ViewUtils;

/**
 * Event card whose place and time icons turn red when the item is highlighted. Bits: 0x1 new
 * model, 0x2 full rebind.
 */
public class ComponentContestListItemBindingImpl extends ComponentContestListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 must match the casts in the private constructor; slots 0 to 2 are views
        // bound without ids.
        sViewsWithIds.put(ViewIds.in_card, 3);
        sViewsWithIds.put(ViewIds.registration_indicator, 4);
        sViewsWithIds.put(ViewIds.title, 5);
    }

    private long mDirtyFlags = -1L;

    public ComponentContestListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root card, two views bound without ids and three id-mapped views,
        // matching the indices 0 to 5 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                6, sIncludes, sViewsWithIds));
    }

    private ComponentContestListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the card, so the layout root is the CardView; slot 3 becomes
        // detailLayout, 1 the title, 4 the registration indicator, 2 the second text and 5 the
        // third text.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Only the views bound without ids (card, title and second text) have their layout tags
        // cleared.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetailModel(ContestListItemView detailModel) {
        // The model is stored before the flag is set, so a rebind triggered by this call already
        // sees the new model.
        this.detailModel = detailModel;
        synchronized (this) {
            // Bit 0x1 is part of the 0x3 mask, so a new model recolors both icons.
            mDirtyFlags |= 0b1;
        }
        // Listeners are notified through the binding's property callbacks after the lock is
        // released, and the rebind is requested after that.
        notifyPropertyChanged(BindingConstants.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.model == variableId) {
            setDetailModel((ContestListItemView) variable);
        } else {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying the flags and zeroing them under the lock means a bit set by another thread
            // during this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContestItemViewModel item = null;
        ContestListItemView detailModel = this.detailModel;
        boolean itemIsHighlighted = false;

        int titleFg = 0;
        int secondFg = 0;

        // If neither 0x1 nor 0x2 is set, both colors stay 0, and the matching check below skips
        // the icon updates, so no icon is ever set with color 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (detailModel != null) {
                // read detailModel.item
                item = detailModel.getItem();
            }


            if (item != null) {
                // read detailModel.item.highlighted
                itemIsHighlighted = item.isHighlighted();
            }
            // Bits 0x4 to 0x20 record which branch was taken; none of the later checks read them.
            if ((dirtyFlags & 0x3L) != 0) {
                // For example, after setDetailModel with a highlighted item the local flags go
                // from 0x1 to 0x29 (0x1, 0x8 and 0x20), and both texts get the red color.
                if (itemIsHighlighted) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // Both texts use the same rule: red when highlighted, otherwise primary dark text.
            // With no model or item both stay dark.
            titleFg = ViewDataBinding.getColorFromResource
                    (this.titleText, itemIsHighlighted ? ColorRes.saas_red : ColorRes.text_dark_primary);
            secondFg = ViewDataBinding.getColorFromResource
                    (this.secondText, itemIsHighlighted ? ColorRes.saas_red : ColorRes.text_dark_primary);
        }
        // This uses the same mask as the check above, so icons are set exactly in the passes where
        // their colors were resolved.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each drawable is reloaded from resources on every pass and passed to setLeftDrawable
            // together with its color; what the color does to the drawable is up to that helper.
            ViewUtils.ViewStyles.setLeftDrawable
                    (this.titleText, ViewDataBinding.getDrawableFromResource
                            (this.titleText, DrawableIds.ic_place_stroke_20dp), titleFg);
            ViewUtils.ViewStyles.setLeftDrawable
                    (this.secondText, ViewDataBinding.getDrawableFromResource
                            (this.secondText, DrawableIds.ic_event_time), secondFg);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first pass, and again after each
            // setDetailModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set; being within the 0x3 mask it recolors both icons.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
