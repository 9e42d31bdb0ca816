/*
 * Maps the watch-all layout onto ConstraintBinding. The id table puts an icon image, the button's
 * constraint layout, a divider view, an arrow image and a label text into slots 1 to 5. The
 * constructor casts each slot to the type the base constructor expects for that position. One
 * dirty bit is set by invalidateAll and cleared by executeBindings, which binds no value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_watch_all. The component handles the button from code, so nothing is
 * bound.
 */
public class ComponentWatchAllBindingImpl extends ConstraintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(biz.i20.campuzcore.R.id.icon_view, 1);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.watch_all_button, 2);
        sViewsWithIds.put(app.databinding.ViewIds.divider, 3);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.arrow_view, 4);
        // Slot order here fixes the cast order in the constructor below. If a view's type changes
        // in the layout without its cast changing here, the constructor throws ClassCastException.
        sViewsWithIds.put(biz.i20.campuzcore.R.id.label_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ComponentWatchAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root frame plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentWatchAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout's tag on the root so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, so hasPendingBindings stays true until the next pass.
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
            // Any id returns true; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
