/*
 * Wraps the QR code profile item: the FrameLayout root plus one image view, found by id and kept
 * as a public field. Nothing is bound, so the dirty flag raised by invalidateAll is only cleared
 * by executeBindings. The image is never written inside this class. Whatever holds the binding has
 * to set its content through qrCodeImage.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for the QR code of the profile; the item draws the code into the image.
 */
public class ItemMyProfileQrCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final ImageView qrCodeImage;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has to agree with the size 2 given to mapBindings and with the bindings[1] cast
        // below.
        sViewsWithIds.put(R.id.qr_code_image, 1);
    }

    public ItemMyProfileQrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemMyProfileQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // No expression targets this view, so it keeps no tag and needs no setTag(null).
        this.qrCodeImage = (ImageView) bindings[1];
        // Only the root carried a marker tag, and this clears it after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flag 1 keeps hasPendingBindings true until the first pass resets it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the result is always false.
        return false;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
