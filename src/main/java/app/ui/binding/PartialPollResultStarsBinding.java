/*
 * Ties a star result row, made of a linear root, a title and a rating bar, to a StarsResultVm
 * variable. The constructor maps the views by id into a three-slot array, passes the title and
 * rating bar to StarsResultBinding, and invalidates. setStarsModel stores the model in the
 * inherited field, sets bit 1, notifies listeners of the starsModel property and requests a
 * rebind. executeBindings only clears the bits, so the title and stars are never written in this
 * class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.core.databinding.StarsResultBinding;
import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import zalvero.component.vote.v2.StarsResultVm;

/**
 * Binding for the star result of a poll answer; the result view model is the variable.
 */
public class PartialPollResultStarsBinding extends StarsResultBinding {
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
        // Slot numbers feed the casts in the constructor: slot 1 is cast to TextView and slot 2 to
        // RatingBar. A change here needs the constructor to match.
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.stars, 2);
    }

    public PartialPollResultStarsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root at 0 and the two id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PartialPollResultStarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RatingBar) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStarsModel(@Nullable StarsResultVm starsModel) {
        // The model is stored before the bit is set, and a null model is accepted as is.
        this.mStarsModel = starsModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Listeners hear of the starsModel id after the bit is set. requestRebind then schedules
        // the pass that clears it.
        notifyPropertyChanged(BindingConstants.starsModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.starsModel == variableId) {
            // A null value is passed on unchanged. A value that is not a StarsResultVm throws
            // ClassCastException before anything is stored.
            setStarsModel((StarsResultVm) variable);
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
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            // Bit 2 marks a full rebind, separate from bit 1 set by setStarsModel. Either bit
            // keeps hasPendingBindings true until executeBindings resets both.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
