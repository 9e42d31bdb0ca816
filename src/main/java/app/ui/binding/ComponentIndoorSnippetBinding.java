/*
 * Finds the five snippet views by id and hands them to FrameTextsBinding through its constructor,
 * keeping only the root frame here. mapBindings fills a six-slot array: the root at 0 and the id
 * views at 1 to 5. The constructor passes those five slots, by position, to the superclass
 * parameters. With no variable and no include, the binding cycle is only the dirty flag being set
 * by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_indoor_snippet, the place snippet over the indoor map: the entity info
 * substrate with its title and subtitle and the panel toggle. The map component fills it from code.
 */
public class ComponentIndoorSnippetBinding extends FrameTextsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers fix which view reaches which superclass parameter. Reordering these
        // entries without reordering the casts below would pass views to the wrong fields.
        sViewsWithIds.put(app.databinding.ViewIds.content_layout, 1);
        sViewsWithIds.put(app.databinding.ViewIds.entity_info_substrate, 2);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.title_text, 3);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.subtitle_text, 4);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.panel_toggle, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ComponentIndoorSnippetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root, which is not in the id map, and 1 to 5 for the views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentIndoorSnippetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the layout's view types. A layout whose view at one of these ids has
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings. The binding is recorded on
        // the root by setRootTag next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the whole-layout bit exists. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until a pass has run, because there is no included
            // binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true, and no value is stored.
        boolean variableSet = true;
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
            // Clearing the flags is the whole pass, since no expression reads them.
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
