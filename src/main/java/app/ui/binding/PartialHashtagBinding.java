/*
 * Binds a single text view, which is also the layout root, to a click listener and a string. Each
 * setter stores its value and sets its own bit in mDirtyFlags under the lock. It then notifies
 * observers of the property and requests a rebind. executeBindings takes and clears the bits in
 * one locked step and pushes only the values whose bit, or the full-invalidate bit, is set. The
 * constructor calls invalidateAll, so the first pass applies both values even if no setter was
 * called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;

/**
 * Binding for one hashtag chip: the text and the click listener.
 */
public class PartialHashtagBinding extends ClickableTextBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView textView;
    /**
     * Bits: 1 means the click listener changed, 2 means the text changed, 4 means everything is
     * invalid; always read and written while holding the lock on this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartialHashtagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot only: the root view at index 0 is the text view itself, so no ids are looked
        // up.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private PartialHashtagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.textView.setTag(null);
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
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingConstants.text);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell that this layout has no such
        // variable.
        if (BindingConstants.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
        } else if (BindingConstants.text == variableId) {
            setText((String) variable);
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
            // Reading and clearing under one lock means a setter that runs after this point sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        String text = this.text;
        // 5 is the listener bit 1 plus the invalidate bit 4. Example: after only setText the flags
        // are 2, so 2 & 5 is 0 and the listener is left alone, while 2 & 6 is 2 and the text is
        // pushed.
        if ((dirtyFlags & 5L) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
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
            // Assigned rather than ORed: bit 4 already covers both values, so the earlier bits add
            // nothing.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
