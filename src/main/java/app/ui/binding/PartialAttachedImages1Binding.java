/*
 * Maps the square ConstraintLayout root and five image views into six slots and keeps each in a
 * private final field. No variable is declared, so setVariable rejects every id. executeBindings
 * only clears the invalidate-all bit 1 set by the constructor, so the views are held here and
 * never written by this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

/**
 * Binding for the 1-image arrangement of attached post images: the square and its five
 * images, whose constraints the image arranger copies.
 */
public class PartialAttachedImages1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout square;
    @NonNull
    private final ImageView image1;
    @NonNull
    private final ImageView image2;
    @NonNull
    private final ImageView image3;
    @NonNull
    private final ImageView image4;
    @NonNull
    private final ImageView image5;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes 1 to 5 follow image1 to image5, with 0 left for the square root.
        sViewsWithIds.put(ViewIds.image1, 1);
        sViewsWithIds.put(ViewIds.image2, 2);
        sViewsWithIds.put(ViewIds.image3, 3);
        sViewsWithIds.put(ViewIds.image4, 4);
        sViewsWithIds.put(ViewIds.image5, 5);
    }

    public PartialAttachedImages1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: the square plus five images; all five images are mapped in this arrangement
        // too.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PartialAttachedImages1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.square = (ConstraintLayout) bindings[0];
        this.image1 = (ImageView) bindings[1];
        this.image2 = (ImageView) bindings[2];
        this.image3 = (ImageView) bindings[3];
        this.image4 = (ImageView) bindings[4];
        this.image5 = (ImageView) bindings[5];
        // Only the root's tag is cleared; the image views' tags are left as they are.
        this.square.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so clearing is the whole pass.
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
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
