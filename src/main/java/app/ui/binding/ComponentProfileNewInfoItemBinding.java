/*
 * Binds layout/component_profile_new_info_item: the title variable goes into the title TextView,
 * and the description TextView is left to code. setTitle stores the string, sets dirty flag 0x1
 * and schedules a rebind. executeBindings later copies the stored string into the view when the
 * title flag or the full-rebind flag 0x2 is set. The view changes only in that later pass, never
 * inside setTitle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_profile_new_info_item, one field of the profile info cards: its title (the
 * title variable) and the description text, set from code.
 */
public class ComponentProfileNewInfoItemBinding extends TitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only desc is looked up by id; title carries a binding expression, so mapBindings finds
        // it by its binding tag and puts it in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(biz.i20.campuzcore.R.id.desc, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ComponentProfileNewInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title at 1, desc at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentProfileNewInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the title TextView first and the desc TextView second, matching
        // the slots above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's binding tag is cleared after mapping, as the root's is.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; the executeBindings mask 0x3 includes it, so
                // invalidateAll also re-applies the title text.
                mDirtyFlags = 0x2L;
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
        // Only the title id is handled; any other id returns false, so the caller can tell that
        // this layout has no such variable.
        if (app.databinding.BindingConstants.title == variableId) {
            // A non-String value makes this cast throw ClassCastException.
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The text is not set here: setTitle stores the value, flags it, notifies property observers
     * and leaves the view update to the next executeBindings pass.
     */
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are cleared before mTitle is read. A setTitle that lands after the clear sets
            // flag 0x1 again and triggers another pass, so the newest title is still shown.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        // The mask 0x3 covers the title flag and the full-rebind flag. For example, after only
        // setTitle the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is set. After the first
        // pass with no change the flags are 0, so the text is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
