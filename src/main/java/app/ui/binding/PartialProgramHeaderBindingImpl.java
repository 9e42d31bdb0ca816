/*
 * Builds the program header binding. mapBindings collects the frame root and five views by id into
 * a six-slot array, which the constructor casts and passes to PartialProgramHeaderBinding. The
 * header part arrives as the media variable through setMedia or setVariable. That stores it in the
 * inherited mMedia field, sets bit 1, fires a media change and requests a rebind. executeBindings
 * only resets the bits, writing nothing to the background, image, badge, title or date views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.databinding.PartialProgramHeaderBinding;
import biz.i20.campuzcore.ng.engine.component.parts.headers.ProgramHeaderPart;

/**
 * Binding for the program header: background, image, badge, title and dates, filled by the
 * header part.
 */
public class PartialProgramHeaderBindingImpl extends PartialProgramHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The background is cast only to View in the constructor, image and badge to ImageView,
        // and title and date to TextView. Keep slots 1 to 5 in step with those casts.
        sViewsWithIds.put(ViewIds.background, 1);
        sViewsWithIds.put(ViewIds.image, 2);
        sViewsWithIds.put(ViewIds.badge, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.date, 5);
    }

    public PartialProgramHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root at 0 and the five id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PartialProgramHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMedia(@Nullable ProgramHeaderPart media) {
        // The part is stored before the bit is set, and a null part is accepted as is.
        this.mMedia = media;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.media);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.media == variableId) {
            // A null variable is passed through. A value that is not a ProgramHeaderPart throws
            // ClassCastException before mMedia changes.
            setMedia((ProgramHeaderPart) variable);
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
            // The constructor's call sets bit 2, so hasPendingBindings is true from construction
            // until the first pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
