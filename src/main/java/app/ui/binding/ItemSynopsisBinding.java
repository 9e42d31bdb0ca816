/*
 * Binds a synopsis card whose eight slots are the ConstraintLayout root and seven id-tagged
 * children. The guideline, preview, title, description, hashtag and date views go to the
 * superclass. The more button is kept here, and the preview is also exposed as preview. Two
 * variables are accepted, the holder and the view model, and only the view model feeds the views.
 * Each pass reads the model's values once instead of watching them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.synopsis.viewholder.SynopsisVideoVh;
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisItem2.SynopsisItemViewHolder;

/**
 * Binding for a synopsis card: preview, title text, description, hashtags, date and the more
 * button. The holders fill the views; preview is the preview image under the name the synopsis item
 * uses.
 */
public class ItemSynopsisBinding extends SynopsisSimpleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView actionMore;
    @Nullable
    private SynopsisItemViewHolder mViewModel;
    @NonNull
    public final ImageView preview;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guideline, 1);
        sViewsWithIds.put(ViewIds.preview, 2);
        sViewsWithIds.put(ViewIds.text, 3);
        sViewsWithIds.put(ViewIds.description, 4);
        sViewsWithIds.put(ViewIds.hash_tags, 5);
        sViewsWithIds.put(ViewIds.date, 6);
        // Slot 7 is the more button, which the superclass does not take, so it is read from the
        // array here.
        sViewsWithIds.put(ViewIds.action_more, 7);
    }

    public ItemSynopsisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemSynopsisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 go to the superclass in id order, with 0 local fields because nothing is
        // observed.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.actionMore = (ImageView) bindings[7];
        this.rootLayout.setTag(null);
        // Assigned after super has set previewImage; both names refer to the same view.
        this.preview = this.previewImage;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable SynopsisVideoVh model) {
        this.mViewHolder = model;
        synchronized (this) {
            // Bit 1 schedules a pass, but executeBindings tests only bits 2 and 4, so a new holder
            // alone changes no view.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.holder);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SynopsisItemViewHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is one of the two bits that make executeBindings rewrite the views.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.holder == variableId) {
            // Each id goes to its own setter. A value of the wrong type fails the cast, and an
            // unknown id returns false.
            setModel((SynopsisVideoVh) variable);
        } else if (BindingConstants.viewModel == variableId) {
            setViewModel((SynopsisItemViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Shows the holder's title, length and creation time; the owner gets the "more" button. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SynopsisItemViewHolder viewModel = this.mViewModel;
        // Bit 2 means a new view model and bit 4 a full invalidation. For example, flags of 1 from
        // setModel give 1 & 6 = 0, so the block is skipped. A null view model leaves the views
        // with their last values.
        if ((dirtyFlags & 6L) != 0 && viewModel != null) {
            // Values are read with get at this moment and nothing is registered on them, so later
            // changes show only after another setViewModel or invalidateAll.
            this.text.setText(viewModel.getTitle().get());
            // The description view receives the duration.
            this.descriptionView.setText(viewModel.getDuration().get());
            this.hashTagsView.setText(viewModel.getHashTags().get());
            this.dateView.setText(viewModel.getCreatedDate().get());
            // GONE, unlike INVISIBLE, lets the layout reclaim the button's space while it is
            // hidden.
            this.actionMore.setVisibility(viewModel.getMoreBtnVisible().get() ? View.VISIBLE : View.GONE);
            // The listener captures this pass's view model and calls bindMoreMenu on it when
            // tapped.
            this.actionMore.setOnClickListener(v -> viewModel.bindMoreMenu());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes the next pass redo every view, provided a view model is set.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
