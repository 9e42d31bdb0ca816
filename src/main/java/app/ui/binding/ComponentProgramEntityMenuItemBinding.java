/*
 * Binds layout/component_program_entity_menu_item: a button inside a FrameLayout, whose text and
 * click listener come from two variables. Each setter stores its value, sets its own dirty bit
 * (listener 0x1, text 0x2), notifies observers and schedules a rebind. executeBindings later
 * applies only the parts whose bit, or the full-rebind bit 0x4, is set. The getters return the
 * stored values, which may not yet be on the button.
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
 * Binding of layout/component_program_entity_menu_item, one item of a program's grid menu: a button that
 * shows the text variable and takes the click listener.
 */
public class ComponentProgramEntityMenuItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the button has binding expressions, so mapBindings finds it by its
        // binding tag and places it at slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.Button actionButton;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private android.view.View.OnClickListener mClickListener;
    /**
     * Holds the text until executeBindings copies it onto the button; null is allowed.
     */
    @Nullable
    private java.lang.String mText;

    public ComponentProgramEntityMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentProgramEntityMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionButton = (android.widget.Button) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button's binding tag is cleared after mapping so the tag is no longer present on the
        // view.
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it appears in both masks (0x5 and 0x6), so
                // invalidateAll re-applies both the listener and the text.
                mDirtyFlags = 0x4L;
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
        // The ids are checked in turn; any id that is neither clickListener nor text returns
        // false.
        if (app.databinding.BindingConstants.clickListener == variableId) {
            // A value that is not an OnClickListener makes this cast throw ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (app.databinding.BindingConstants.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The button is not touched here; only the listener bit 0x1 is ORed in, so a pending text
     * change is kept.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.clickListener);
        super.requestRebind();
    }

    /**
     * Returns the last value set, even if the rebind that applies it has not run yet.
     */
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Sets only bit 0x2, so the listener is left unchanged in the next pass unless it was also
     * flagged.
     */
    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.text);
        super.requestRebind();
    }

    /**
     * Returns the last text set, possibly not yet on the button.
     */
    @Nullable
    public java.lang.String getText() {
        return mText;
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
            // Both values are read after the flags are cleared; a setter racing after the clear
            // re-flags and rebinds, so the latest values win.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String text = this.mText;
        // With only setText called the flags are 0x2: 0x2 & 0x5 = 0, so the listener is skipped,
        // and 0x2 & 0x6 = 0x2, so the text is set. After invalidateAll both checks pass through
        // 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener replaces whatever listener the button had.
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, text);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
