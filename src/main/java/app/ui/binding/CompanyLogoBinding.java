/*
 * Binds one company carousel card: the constructor maps the root layout, the card and the logo
 * image into slots, and a click on the card forwards to the bound item's openUrl. One dirty-flag
 * long is shared by the setters and executeBindings under the instance lock. Bit 1 marks a new
 * item and bit 2 a full invalidation. Only a full invalidation changes views, by attaching the
 * click listener, so setItem on its own schedules a rebind that leaves the views as they are.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.campus.core.generated.callback.OnClickListener;
import app.ui.carousel.CompanyCarouselItem;

public class CompanyLogoBinding extends ItemCompanyCarouselBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CardView cardView;
    @Nullable
    private final View.OnClickListener clickCallback;
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.company_logo, 2);
    }

    public CompanyLogoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 3 covers slot indexes 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CompanyLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        // Id 1 is the position onItemClick later receives.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, @Nullable View view) {
        CompanyCarouselItem carouselItem = this.model;
        if ((carouselItem != null ? 1 : 0) != 0) {
            carouselItem.openUrl();
        }
    }

    @Override
    public void setItem(@Nullable CompanyCarouselItem item) {
        this.model = item;
        synchronized (this) {
            // Bit 1 records the new item, but executeBindings tests only bit 2, so no view is
            // updated from the item here.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingConstants.dataVariable);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BindingConstants.dataVariable == variableId) {
            setItem((CompanyCarouselItem) value);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during the view updates sets a fresh bit and schedules another pass instead of being
            // lost.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.cardView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bit 1; since bit 1 drives no view,
            // the next pass has the same effect either way.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
