/*
 * Fills in the news attachment binding by mapping the root frame layout and four views found by id
 * into the base class fields. setPart stores the NewsAttachVm, marks bit 1, notifies observers and
 * requests a rebind. executeBindings takes and clears the flags. When the part or a full
 * invalidate is pending and a part is set, it makes a click on the idle hint call the part's
 * onAddClick. A pass never touches the attached container, the image or the title.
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

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.news.attach.NewsAttachVm;

/**
 * Binding for the attachment of a news: the idle hint or the attached entity; the attach view
 * model switches them.
 */
public class PartialNewsAttachBindingImpl extends PartialNewsAttachBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bits: 1 means a part was set and 2 means a full invalidate; guarded by this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.mode_idle, 1);
        sViewsWithIds.put(ViewIds.mode_attached, 2);
        sViewsWithIds.put(ViewIds.image, 3);
        sViewsWithIds.put(ViewIds.title, 4);
    }

    public PartialNewsAttachBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root at 0, then the idle hint, attached container, image and title at 1
        // to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PartialNewsAttachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPart(@Nullable NewsAttachVm part) {
        this.mPart = part;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.part);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.part == variableId) {
            setPart((NewsAttachVm) variable);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copied into a local so the lambda captures the part as it was at this pass, not whatever
        // is set later.
        NewsAttachVm part = this.mPart;
        // 3 is bit 1 or bit 2. Example: setPart(vm) leaves the flags at 1, and 1 & 3 is 1, so the
        // listener is installed. With a null part nothing is set, and any earlier listener stays
        // on the view.
        if ((dirtyFlags & 3L) != 0 && part != null) {
            modeIdle.setOnClickListener(v -> part.onAddClick());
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
            // Only bit 2, so the first pass installs the listener if a part has been set by then.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
