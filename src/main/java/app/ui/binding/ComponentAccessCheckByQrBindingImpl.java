/*
 * Binds the QR access check screen: the root, a scanner view passed to the parent, and an included
 * progress cover whose loading state follows the callback's progress flag. setCallback stores the
 * callback and marks bit 0x2; executeBindings then fetches its progress flag, registers it in
 * field slot 0 and hands its value to the cover. When that flag later changes, onFieldChange
 * raises bit 0x1 so the next pass re-reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

/**
 * Callers supply the callback through setCallback or through setVariable with the ITEM id.
 */
public class ComponentAccessCheckByQrBindingImpl extends biz.i20.campuzcore.databinding.ComponentAccessCheckByQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The progress cover is included under the root and fills slot 1; slot 2 is the scanner.
        sIncludes.setIncludes(0, new String[]{"partial_progress_bar_cover_zalvero"}, new int[]{1}, new int[]{app.databinding.LayoutIds.partial_progress_bar_cover_zalvero});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scanner, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final app.ui.binding.ProgressBinding2 progressBinding;
    // 0x1: progress flag changed, 0x2: callback changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ComponentAccessCheckByQrBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentAccessCheckByQrBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 1: slot 0 watches the callback's progress flag.
        super(component, root, 1
            , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[2]
            );
        // The cover must be stored before invalidateAll at the end of the constructor, which calls
        // into it; linking it as contained passes this binding's lifecycle owner on.
        this.progressBinding = (app.ui.binding.ProgressBinding2) bindings[1];
        setContainedBinding(this.progressBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included progress cover is invalidated too, so a full rebind reaches it.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state unchanged and returns false; a value of another type under
        // ITEM fails at the cast with ClassCastException.
        if (app.databinding.BindingConstants.ITEM == variableId) {
            setCallback((biz.i20.campuzcore.ng.engine.component.access.AccessCheckByQrComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks a new callback, which refetches the progress model.
     */
    public void setCallback(@Nullable biz.i20.campuzcore.ng.engine.component.access.AccessCheckByQrComponent Callback) {
            this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.ITEM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered with updateRegistration in executeBindings.
                return onChangeProgressModel((app.binding.observable.BindableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressModel(app.binding.observable.BindableBoolean ProgressModel, int fieldId) {
        // Only ALL-field changes set bit 0x1; other field ids are ignored.
        if (fieldId == app.databinding.BindingConstants.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    /**
     * Worked case: a callback whose flag is true is set, so flags hold 0x2; 0x2 & 0x7 is nonzero,
     * the flag is fetched and watched, and setLoading(true) runs. If the flag then turns false and
     * its change arrives with the ALL field id, bit 0x1 is raised and the next pass calls
     * setLoading(false).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass marks a fresh
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressModelGetValue = false;
        androidx.databinding.ObservableBoolean progressModel = null;
        // The callback is read once into a local, so the whole pass works on the same instance.
        biz.i20.campuzcore.ng.engine.component.access.AccessCheckByQrComponent callback = mCallback;
        boolean callbackJavaLangObjectNull = false;



        // True exactly when a callback is present.
        callbackJavaLangObjectNull = (callback) != (null);
        // 0x7 covers a progress change, a callback change and a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                if (callbackJavaLangObjectNull) {
                    progressModel = callback.getProgressVisible();
                }
            // Registering null drops the watch on the previous callback's flag when no callback is
            // set.
            updateRegistration(0, progressModel);


            if (progressModel != null) {
                // The flag's current value is read now; later changes come back through
                // onFieldChange.
                progressModelGetValue = progressModel.get();
            }
        }
        // The same mask as above, so the cover is updated in exactly the passes that re-read the
        // flag.
        if ((dirtyFlags & 0x7L) != 0) {

            // With no callback or no model the cover gets false, which hides the loading state.
            this.progressBinding.setLoading(progressModelGetValue);
        }
        // The cover binding runs after setLoading so it applies the new value in the same pass.
        executeBindingsOn(progressBinding);
    }

}
