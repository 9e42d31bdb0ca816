/*
 * Concrete binding for the achievement dialog layout, a FrameLayout root holding an image, a
 * title, a subtitle and a close icon. The views are found once through mapBindings and exposed as
 * final fields. There are no variables or observed fields, so the dirty-flag cycle only sets and
 * clears one bit and never writes to a view. The dialog code fills the views directly.
 */
package app.databinding;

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
 * Binding of layout/fire_achievement_fragment, the achievement dialog: image, title, subtitle and the close
 * button, set by the dialog fragment. Nothing is bound.
 */
public class FireAchievementFragmentBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is left for the
        // root FrameLayout, which takes no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.image, 1);
        sViewsWithIds.put(app.databinding.ViewIds.title, 2);
        // The subtitle id comes straight from the core library's R class rather than ViewIds. The
        // slot number is what matters to the constructor.
        sViewsWithIds.put(biz.i20.campuzcore.R.id.sub_title, 3);
        sViewsWithIds.put(app.databinding.ViewIds.close, 4);
    }
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.ImageView close;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The count of 5 is the root plus the four mapped ids. It must cover the highest slot number,
     * 4, or the casts below would read past the array.
     */
    public FireAchievementFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FireAchievementFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered.
        super(bindingComponent, root, 0);
        this.image = (android.widget.ImageView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        this.subTitle = (android.widget.TextView) bindings[3];
        this.close = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag data binding put on the root while mapping, so it does not stay on the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass. That pass has nothing to set, so it
        // only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, and it stands for a full refresh, as the flag mapping below
                // records.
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

    /**
     * The layout declares no variables, so there is nothing to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock but writes no view, so hasPendingBindings turns
     * false after each pass.
     */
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
