/*
 * Binds a text result row, a linear root with one title view, to a MultipleResultsVm card model.
 * setCardModel or setVariable stores the model, sets bit 1 and asks for a rebind, while
 * invalidateAll sets bit 2. executeBindings clears the bits first and then copies the model's
 * title into the title view, whichever bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.core.databinding.TextResultBinding;
import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import zalvero.component.vote.v2.MultipleResultsVm;

/**
 * Binding for the text result of a poll answer; the result view model is the variable.
 */
public class PartialPollResultTextBinding extends TextResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
    }

    public PartialPollResultTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root at 0 and the id-mapped title at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private PartialPollResultTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to TextView and becomes the inherited title field that executeBindings
        // writes.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCardModel(@Nullable MultipleResultsVm cardModel) {
        // The model is written before the lock. A null model is stored and later skipped by
        // executeBindings.
        this.mCardModel = cardModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.cardModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.cardModel == variableId) {
            // A null variable is stored as a null model. A value of another type throws
            // ClassCastException before the field changes.
            setCardModel((MultipleResultsVm) variable);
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
        // The bits are cleared before the title is written, so a setter that runs during the write
        // leaves its bit set for another pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // the row reads its result: the share and the choice's title
        if (mCardModel != null) {
            // With a null model the write is skipped and the title keeps whatever text it held.
            // With a model whose title is "Yes", the view shows "Yes" after any pass.
            title.setText(mCardModel.getTitle());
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
            // The constructor's call sets this bit, so the first pass writes the title even if no
            // model was ever set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
