/*
 * Binds one fire description row from three variables: an icon drawable, a title and a value. Each
 * is stored by its setter with its own dirty bit (1, 2, 4) before a rebind is requested.
 * executeBindings reads and clears the flags under the lock and writes only the views whose bit,
 * or the invalidate-all bit 8, is set. Variables can also arrive by id through setVariable, where
 * the icon uses the image id.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;

/**
 * Binding for one row of the fire description: icon, title and value.
 */
public class PartialComponentFireDescriptionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView valueView;
    @Nullable
    private Drawable mIcon;
    @Nullable
    private String mTitle;
    @Nullable
    private String mValue;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartialComponentFireDescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots with no id map: the root, icon, title and value views are all found through
        // their binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PartialComponentFireDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.valueView = (TextView) bindings[3];
        this.rootLayout.setTag(null);
        // Each bound view's mapping tag is cleared once it is stored.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // The icon is announced under the image property id, the same id setVariable routes to
        // setIcon.
        notifyPropertyChanged(BindingConstants.image);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingConstants.title);
        super.requestRebind();
    }

    public void setValue(@Nullable String value) {
        this.mValue = value;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingConstants.value);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A wrong type under a matched id throws ClassCastException, e.g. a String passed under
        // the image id.
        if (BindingConstants.image == variableId) {
            setIcon((Drawable) variable);
        } else if (BindingConstants.title == variableId) {
            setTitle((String) variable);
        } else if (BindingConstants.value == variableId) {
            setValue((String) variable);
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
            // Read and cleared under the lock, so a setter racing this pass is either seen now or
            // leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable icon = this.mIcon;
        String title = this.mTitle;
        String value = this.mValue;
        // 9 is the icon bit 1 plus the invalidate-all bit 8. Example: after setTitle alone the
        // flags are 2, so 2 & 9 = 0 skips the icon, 2 & 10 = 2 writes the title and 2 & 12 = 0
        // skips the value.
        if ((dirtyFlags & 9L) != 0) {
            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 10L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 12 is the value bit 4 plus 8. After construction the flags are 8, so all three masks
        // match and every view is written, null values included.
        if ((dirtyFlags & 12L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, value);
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
            // Bit 8 lies above the three variable bits, so each mask can test it alongside its own
            // bit.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
