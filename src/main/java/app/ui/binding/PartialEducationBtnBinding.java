/*
 * Keeps a row layout with two text views in step with four values declared in the parent binding:
 * a click listener, two strings and an enabled flag. Each setter stores its value, sets one dirty
 * bit under the lock, announces the property id and asks for a rebind. executeBindings later takes
 * and clears the bits and writes only to the views whose own bit, or the full-rebind bit 16, is
 * set. The constructor ends with invalidateAll, so the first pass applies every value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;

/**
 * Binding for an education button: a caption, a value, the click listener and the enabled state.
 */
public class PartialEducationBtnBinding extends ButtonItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final TextView secondTextView;
    /**
     * Dirty bits: 1 click listener, 2 first text, 4 enabled, 8 second text, 16 full rebind; read
     * and written only while holding the lock on this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartialEducationBtnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a three-slot array from the layout's binding tags: slot 0 is the root
        // layout, and slots 1 and 2 are the two text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PartialEducationBtnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.firstTextView = (TextView) bindings[1];
        this.secondTextView = (TextView) bindings[2];
        // Clears the binding tags that mapBindings used to find each slot.
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.clickListener);
        super.requestRebind();
    }

    @Override
    public void setFirstText(@Nullable String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingConstants.firstText);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingConstants.enabled);
        super.requestRebind();
    }

    @Override
    public void setSecondText(@Nullable String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingConstants.secondText);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
        } else if (BindingConstants.firstText == variableId) {
            setFirstText((String) variable);
        } else if (BindingConstants.enabled == variableId) {
            // Casting an Object to boolean unboxes it, so passing null for the enabled id throws
            // NullPointerException.
            setEnabled((boolean) variable);
        } else if (BindingConstants.secondText == variableId) {
            setSecondText((String) variable);
        } else {
            // Any other id leaves every value untouched and makes the method return false.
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
            // Copying and zeroing in one locked step means a setter that runs during the pass sets
            // its bit again and is handled by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        String firstText = this.firstText;
        boolean enabled = this.enabled;
        String secondText = this.secondText;
        // 17 is 16 | 1, so the listener is applied when it changed or on a full rebind. For
        // example, after only setFirstText the flags are 2, so only the 18 test passes and only
        // the first text view is written.
        if ((dirtyFlags & 17L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 20L) != 0) {
            this.rootLayout.setEnabled(enabled);
        }
        if ((dirtyFlags & 18L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, firstText);
        }
        if ((dirtyFlags & 24L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, secondText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 16 from invalidateAll, counts as a pending binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 by itself makes all four tests in executeBindings
            // pass.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
