/*
 * Wraps a filter row: a root frame layout holding two images, a plain touch-overlay view, a
 * category text and a centre text, all passed to a parent binding from another package. There are
 * no variables, so every pass only clears one dirty bit. Whatever the row shows is set on those
 * views from outside this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.common.core.databinding.RowItemFilterBinding;
import app.databinding.ViewIds;

/**
 * Binding for a filter row; the filter item fills the image or the text itself.
 */
public class ItemFilterBinding extends RowItemFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot order: image_one 1, image_two 2, touch_overlay 3, category 4, center_text 5. The
        // root takes slot 0, giving the six slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_one, 1);
        sViewsWithIds.put(R.id.image_two, 2);
        sViewsWithIds.put(ViewIds.touch_overlay, 3);
        sViewsWithIds.put(ViewIds.category, 4);
        sViewsWithIds.put(ViewIds.center_text, 5);
    }

    public ItemFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The slot count must equal the table size plus one for the root. A smaller count would
        // leave higher slots out of the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The overlay slot is cast only to View because it is typed as a plain view. The two
        // TextView casts follow the table, so category goes before center_text.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (View) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are registered in the super call, so no observed change can reach this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables or expressions, clearing the flag is all the pass does.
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
            // Bit 1 set here is what hasPendingBindings reports until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
