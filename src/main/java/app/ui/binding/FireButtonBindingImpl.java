/*
 * Concrete binding for an animated fire button: it maps ten views, passes most of them to its
 * superclass, and binds a title text, that title's visibility and two click listeners. Each setter
 * stores a value, sets one dirty bit and requests a rebind. executeBindings then takes the bits
 * under the lock and updates only the views whose bits are set. Clicks on the icon and the arrow
 * arrive in onItemClick, which forwards them to the current model when one is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.ui.listener.ItemClickListener;
import app.zalvero.fire.FireComponent;
import app.comment.binding.ViewBindings;

public class FireButtonBindingImpl extends AnimatedImageBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private final TextView titleView;

    private final View.OnClickListener emailClickListener;
    private final View.OnClickListener questionClickListener;

    static {
        // Only indexes 4 to 9 are mapped by id. Index 0 is the root, and indexes 1 to 3 are
        // located by mapBindings without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.event_component_container, 4);
        sViewsWithIds.put(ViewIds.fire_btn_click_animation, 5);
        sViewsWithIds.put(ViewIds.fire_btn_bg_animation, 6);
        sViewsWithIds.put(ViewIds.background, 7);
        sViewsWithIds.put(ViewIds.fire_button, 8);
        sViewsWithIds.put(ViewIds.fire_marks_component_container, 9);
    }

    /**
     * Bits: 0x1 is the view model, 0x2 visibility, 0x4 the title and 0x8 a full rebind from
     * invalidateAll. The initial -1 marks everything dirty until the constructor's invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public FireButtonBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }

    private FireButtonBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (ImageView)
                bindings[7]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[4]
                , (LottieAnimationView) bindings[6]
                , (LottieAnimationView) bindings[5]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[3]
        );

        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.arrow.setTag(null);

        setRootTag(_root);

        // The ids 1 and 2 match the cases in onItemClick: 1 reaches the icon handler and 2 the
        // arrow handler.
        emailClickListener = new ItemClickListener(this, 1);
        questionClickListener = new ItemClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        FireComponent model = this.model;
        boolean modelJavaLangObjectNull = false;
        boolean modelJavaLangObjectNull1 = false;



        // The model is read at click time, so a click before setViewModel, or after the model is
        // set to null, does nothing.
        switch (position) {
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onIconClick();
                }
                break;
            }
            case 2: {

                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {


                    model.onArrowClick();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x1 is set here, but no mask tested in executeBindings contains it. The model matters
     * only when onItemClick reads it.
     */
    public void setViewModel(FireComponent viewModel) {
        this.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.viewModel);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingConstants.title);
        super.requestRebind();
    }

    /**
     * The flag is stored in the inherited loading field and drives the visibility of the title
     * view.
     */
    public void setVisible(boolean visible) {
        this.loading = visible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingConstants.visible);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.viewModel == variableId) {
            setViewModel((FireComponent) variable);
        } else if (BindingConstants.visible == variableId) {
            setVisible((boolean) variable);
        } else if (BindingConstants.title == variableId) {
            setTitle((String) variable);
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
        // The flags are copied and zeroed inside the lock. A setter that runs during the rest of
        // this pass therefore sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean visible = this.loading;
        String title1 = this.title;

        // 0x8 is set by invalidateAll, so the listeners are attached only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {

            this.icon.setOnClickListener(emailClickListener);
            this.arrow.setOnClickListener(questionClickListener);
        }

        // Mask 0xc covers the title bit and the full-rebind bit. After setTitle alone the flags
        // are 0x4: 0x4 & 0xc is nonzero, so the text updates, while 0x4 & 0xa is zero, so
        // visibility is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.setVisible(this.titleView, visible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits collapse into 0x8. Every mask tested in
            // executeBindings includes 0x8, so a full rebind reapplies everything.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
