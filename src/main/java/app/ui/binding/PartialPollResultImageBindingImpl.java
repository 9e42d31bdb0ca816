/*
 * Draws one poll image result as a card whose width and caption follow the result's share and
 * title. The model arrives through setItemModel or setVariable, which marks it dirty and requests
 * a rebind. executeBindings then reads the model's result, lifts a zero share to a small minimum,
 * and hands the width to ViewUtils.setConstraintPercent along with the title text. The views come
 * from a five-slot array filled by mapBindings, where slots 3 and 4 are found by id and the
 * remaining slots come from the layout's binding tags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import zalvero.component.vote.v2.ImageResultVm;
import zalvero.component.vote.v2.MultipleResultsVm;
import biz.i20.campuzcore.util.ViewUtils;

/**
 * Binds one image-result card. Dirty bit 0b1 marks a new item model and 0b10 a full invalidation;
 * both lead to a rebind of width and title.
 */
public class PartialPollResultImageBindingImpl extends ImageCardViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot index in the bindings array that mapBindings fills, so 3 and 4
        // must match the casts in the private constructor.
        sViewsWithIds.put(ViewIds.image_layout, 3);
        sViewsWithIds.put(ViewIds.image, 4);
    }

    private final ConstraintLayout mConstraintRoot;
    private final CardView mCardView;
    /**
     * Starts at all bits set so that any check before the constructor's invalidateAll still
     * reports pending work.
     */
    private long mDirtyFlags = -1L;

    public PartialPollResultImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the title text and the card view at 0, 1 and 2, plus the image
        // layout and the image from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                5, sIncludes, sViewsWithIds));
    }

    private PartialPollResultImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image at slot 4 and the image layout at slot 3 go to the superclass. Slot 1 becomes
        // titleText, whose tag is cleared below.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        // Clearing the tag keeps the view from being treated as a binding tag on the next pass.
        this.mConstraintRoot.setTag(null);
        // The card view at slot 2 is the one whose constraint percent executeBindings sets. It is
        // not the image layout passed to the superclass.
        this.mCardView = (CardView) bindings[2];
        this.mCardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItemModel(ImageResultVm itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // Bit 0b1 is the item model; executeBindings only redraws when a mask that includes it
            // sees a set bit.
            mDirtyFlags |= 0b1;
        }
        // Listeners hear of the model id only after the bit is set. The following requestRebind
        // schedules the pass that reads it.
        notifyPropertyChanged(BindingConstants.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.model == variableId) {
            // A null variable passes through the cast and is stored. A value of another type
            // throws ClassCastException here.
            setItemModel((ImageResultVm) variable);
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
            // Copy and reset under the lock so that a setter racing this pass sets its bit for the
            // next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read after the lock is released. A setter running during this pass writes
        // the field before setting its bit, so its model is drawn either now or on the next pass.
        ImageResultVm itemModel = this.itemModel;
        float percentage = 0f;
        MultipleResultsVm result = null;
        CharSequence percentageText = null;
        boolean hundredPercent = false;


        if ((dirtyFlags & 0x3L) != 0) {

            if (itemModel != null) {
                // A null model leaves result null. The trace is then: percentage 0, title null,
                // width 0.01 and an empty caption.
                result = itemModel.getResult();
            }


            if (result != null) {
                // read result.percent
                percentage = result.getPercent();
                // read result.title
                percentageText = result.getTitle();
            }


            // Despite the name, this flag is true when the share is zero, not when it is full.
            if (percentage == 0) {
                hundredPercent = true;
            } else {
                hundredPercent = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hundredPercent) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // A percentage of 0 becomes 0.01 so the card keeps a small visible width; for example 0
        // gives 0.01, while 0.25 stays 0.25.
        if ((dirtyFlags & 0x3L) != 0) {
            // a zero share still gets a minimal visible width
            percentage = hundredPercent ? 0.01f : percentage;
        }
        if ((dirtyFlags & 0b11) != 0) {
            // Both views are written only when bit 0b1 or 0b10 was set. A pass with neither bit
            // leaves them as they were.
            ViewUtils.setConstraintPercent(this.mCardView, percentage);
            this.titleText.setText(percentageText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0b10 is a full rebind; it falls inside the 0x3 mask, so width and title are both
            // redrawn.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
