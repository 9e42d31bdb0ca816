/*
 * Maps the post layout's root, six views found by id and one included image grid into an
 * eight-slot array, and passes all but the root to the superclass. The grid is a nested binding.
 * It is registered as contained, and this binding forwards every invalidation, pending check and
 * execution to it, so one rebind pass covers both. No variable is bound here, so this binding's
 * own dirty bit only tracks whether a rebind is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.databinding.ViewIds;

/**
 * Binding for the full presentation of a post: author avatar and name, date, text, the linked
 * entity container and the included image grid; the post binder fills them.
 */
public class PostFullPresentationBinding extends HeaderBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Eight slots: 0 for the root, 1 to 4 and 6 to 7 for the views mapped by id, and 5 for the
        // included grid.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root, at index 0, holds one include of the image grid layout, and that include's
        // binding goes into slot 5.
        sIncludes.setIncludes(0, new String[]{"partial_attached_images_5"}, new int[]{5}, new int[]{LayoutIds.partial_attached_images_5});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.avatar, 1);
        sViewsWithIds.put(ViewIds.avatar_overlay, 2);
        sViewsWithIds.put(ViewIds.name, 3);
        sViewsWithIds.put(ViewIds.entity_link_container, 4);
        sViewsWithIds.put(ViewIds.created, 6);
        sViewsWithIds.put(ViewIds.text, 7);
    }

    public PostFullPresentationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private PostFullPresentationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds the included layout's binding rather than a view, hence the cast to
        // IconGridBinding.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[4], (IconGridBinding) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Registers the grid as contained, so its rebind requests are routed through this binding.
        setContainedBinding(this.images);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
        // Runs the grid's pending bindings in the same pass, after this binding's flag has been
        // cleared.
        executeBindingsOn(this.images);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty grid counts as pending even when this binding itself is clean.
        if (this.images.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidating the parent also marks the grid dirty, so the next pass rebinds both.
        this.images.invalidateAll();
        requestRebind();
    }
}
