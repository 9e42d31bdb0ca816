/*
 * Wraps an inflated filter_block_text_brick layout and exposes the card, info layout, icon, title
 * and text as public final fields for the code that fills the brick. mapBindings gathers the root
 * and four id-marked views into a six-slot array, which the private constructor casts into the
 * fields. invalidateAll, hasPendingBindings and executeBindings share one dirty flag that only
 * tells whether a rebind is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/filter_block_text_brick, a text brick of a filter block: card, icon, title, text and
 * the clickable info layout. The brick view fills it from code, so nothing is bound.
 */
public class FilterBlockTextBrickBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // info_layout and icon_view come from a different R class than title and text, so a
        // renamed id in either place must be changed here too.
        sViewsWithIds.put(biz.i20.campuzcore.R.id.info_layout, 2);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.icon_view, 3);
        sViewsWithIds.put(app.databinding.ViewIds.title, 4);
        sViewsWithIds.put(app.databinding.ViewIds.text, 5);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView text;

    public FilterBlockTextBrickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the largest index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterBlockTextBrickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // the card is the layout's root: the brick adds it to the block's grid on its own
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.infoLayout = (android.widget.LinearLayout) bindings[2];
        this.iconView = (android.widget.ImageView) bindings[3];
        this.title = (android.widget.TextView) bindings[4];
        this.text = (android.widget.TextView) bindings[5];
        // The card is the root, so its tag is cleared here and setRootTag then marks the same view
        // with this binding.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, and any nonzero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the constructor passed a local field count of 0, so no
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
