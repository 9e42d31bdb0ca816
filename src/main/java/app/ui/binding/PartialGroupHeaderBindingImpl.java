/*
 * Binds a group header row whose root is a constraint layout holding a favorite checkbox, an
 * image, a title block, and subtitle and comment texts, all handed to the ValueItemBinding parent.
 * The data variable is accepted through setVariable and passed to setItem. A binding pass consumes
 * the dirty bits and, only when bit 2 is set, styles the checkbox and the subtitle from resources.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.parts.headers.GroupHeader;
import biz.i20.campuzcore.util.ViewUtils;

/**
 * Group header row; the only bound work is fixed drawables on the favorite checkbox and the
 * subtitle.
 */
public class PartialGroupHeaderBindingImpl extends ValueItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Only bit 2 is tested in a pass, and only invalidateAll sets it.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_wrapper, 3);
        sViewsWithIds.put(ViewIds.image, 4);
        sViewsWithIds.put(ViewIds.title, 5);
        // The checkbox at slot 1 and the subtitle at slot 2 carry no ids and come from the layout
        // tags, while slots 3 to 6 are mapped by id.
        sViewsWithIds.put(ViewIds.comment, 6);
    }

    public PartialGroupHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: 0 the root, 1 the checkbox, 2 the subtitle, and 3 to 6 the id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PartialGroupHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in the order comment, checkbox, image, subtitle, title, title
        // wrapper, so slot 6 is passed first and slot 3 last.
        super(bindingComponent, root, 0, (TextView) bindings[6], (CheckBox) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (LinearLayout) bindings[3]);
        // Set to all bits here, then replaced by 2 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // Only the tag-found checkbox and subtitle, and the root below, have binding tags to
        // clear; the id-mapped views are left as they are.
        this.checkBox.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable GroupHeader item) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Matches the data variable id; a value that is not a GroupHeader throws
        // ClassCastException at the cast.
        if (BindingConstants.dataVariable == variableId) {
            setItem((GroupHeader) value);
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
            // Swapping the bits out under the lock keeps any bit set during the pass for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The drawables come from fixed resources, so they are applied only on the invalidate-all
        // pass and not again per item.
        if ((dirtyFlags & 2) != 0) {
            CheckBox checkBox = this.checkBox;
            // The checkbox's button drawable is replaced by the favorite star selector, so its
            // look follows the checked state.
            ViewUtils.setCheckBoxDrawable(checkBox, ViewDataBinding.getDrawableFromResource(checkBox, DrawableIds.favorite_star_selector));
            TextView textView = this.subtitleText;
            // The globe icon is tinted with the dark primary text colour and placed to the left of
            // the subtitle.
            ViewUtils.ViewStyles.setLeftDrawable(textView, ViewDataBinding.getDrawableFromResource(textView, DrawableIds.ic_globe), ViewDataBinding.getColorFromResource(this.subtitleText, ColorRes.text_dark_primary));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including 2 from invalidateAll, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the one bit that executeBindings checks for the drawable setup.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
