/*
 * Binds the fire layout: the label string is written into the text view in slot 10, and the fire
 * button in slot 7 gets one click listener whose callback calls fire() on the current model. Each
 * setter stores its value in an inherited field, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock and redraws only what the
 * taken bits cover. The first pass, started from the constructor, carries bit 0x8, which sets the
 * text and attaches the listener; later passes touch only the text, and only when the label bit is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_fire. The label (the current day) is shown in the text under the fire
 * button, and a click on the fire button goes to the model's fire(); the enabled flag is kept for
 * the component, nothing else reads it here.
 */
public class ComponentFireBinding extends LottieControlsBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the 11-slot bindings array. Slots 0, 7 and 10 have no entry
        // here but are still read from the array in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.image, 1);
        sViewsWithIds.put(app.databinding.ViewIds.image2, 2);
        sViewsWithIds.put(app.databinding.ViewIds.container, 3);
        sViewsWithIds.put(app.databinding.ViewIds.fire_btn_bg_animation, 4);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.secondary_animation, 5);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.container_lever_left_3d, 6);
        sViewsWithIds.put(app.databinding.ViewIds.overlay, 8);
        sViewsWithIds.put(app.databinding.ViewIds.badge, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ComponentFireBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentFireBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fireButton.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // One listener object, created once with id 1, is reused on every pass, and its clicks
        // reach onItemClick below.
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is a full first pass, because it matches both the 0x9 text mask
                // and the 0x8 listener mask.
                mDirtyFlags = 0x8L;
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
        if (app.databinding.BindingConstants.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (app.databinding.BindingConstants.enabled == variableId) {
            // The cast unboxes the Object, so a null or non-Boolean value throws here instead of
            // returning false.
            setEnabled((boolean) variable);
        }
        else if (app.databinding.BindingConstants.model == variableId) {
            setModel((app.zalvero.fire.FireComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable java.lang.String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.label);
        super.requestRebind();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.enabled);
        super.requestRebind();
    }

    /**
     * Bit 0x4 redraws nothing. The model is read again on each click, so a new model takes effect
     * at the next click without waiting for a pass.
     */
    public void setModel(@Nullable app.zalvero.fire.FireComponent model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.model);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        // Mask 0x9 is the label bit 0x1 plus the first-pass bit 0x8. For example, flags 0x6 from
        // setEnabled and setModel give 0x6 & 0x9 = 0, so the text is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, label);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.fireButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The model is read once into a local, so the null check and the call use the same
        // reference. The position and view arguments are not used, and a null model makes the
        // click do nothing.
        app.zalvero.fire.FireComponent model = this.model;
        if (model != null) {
            model.fire();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): enabled
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
