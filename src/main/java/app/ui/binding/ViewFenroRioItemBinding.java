/*
 * Maps the video set row into eleven slots: the LinearLayout root at 0, nine views by id, and an
 * included partial_likes_counter at slot 6, all handed to DetailHeaderBinding. The included
 * binding, reached as imageTitle, is registered as a child, and every invalidate, pending check
 * and pass is forwarded to it. setItem stores the item in the inherited field, marks value 1 and
 * requests a rebind, but the pass itself only clears the flags before running the child's
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.profile.response.VideoSetItem;

/**
 * Binding for a video set row: thumbnail, texts, status, the buttons container and the included
 * likes counter; the video set is the item variable.
 */
public class ViewFenroRioItemBinding extends DetailHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Value 1 is a changed item and value 2 the full pass; construction leaves 2, setItem raises
     * it to 3, and a pass clears it to 0.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 says the include sits under the root; the include fills slot 6, which is why the
        // id table below skips that number.
        sIncludes.setIncludes(0, new String[]{"partial_likes_counter"}, new int[]{6}, new int[]{LayoutIds.partial_likes_counter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.subtitle, 2);
        sViewsWithIds.put(ViewIds.container, 3);
        // These two ids come from R.id rather than ViewIds; both kinds only serve as keys for
        // their slots.
        sViewsWithIds.put(R.id.caption, 4);
        sViewsWithIds.put(R.id.timestamp, 5);
        sViewsWithIds.put(R.id.thumbnail, 7);
        sViewsWithIds.put(ViewIds.buttons, 8);
        sViewsWithIds.put(ViewIds.status, 9);
        sViewsWithIds.put(ViewIds.footer, 10);
    }

    public ViewFenroRioItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ViewFenroRioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in slot order 1 to 10; slot 6 is the included binding, cast to
        // ImageTitleBinding.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageTitleBinding) bindings[6], (ImageView) bindings[7], (ConstraintLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.imageTitle);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable VideoSetItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            setItem((VideoSetItem) variable);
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass after this one's flags are cleared.
        executeBindingsOn(this.imageTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included counter counts as pending here, even when this binding's
        // flags are 0.
        if (this.imageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.imageTitle.invalidateAll();
        requestRebind();
    }
}
