/*
 * Binds an image slider layout whose root includes a slide layout as a child binding, alongside a
 * pager and a page indicator found by id. setPagerItem has an empty body, so this binding holds no
 * values, and its lifecycle calls pass straight to the slide binding. invalidateAll and
 * hasPendingBindings include the child. executeBindings clears its own flags and then runs the
 * child's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class ImageSliderBinding extends PartialImageSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include is declared on the root at slot 0 and puts the slide at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"partial_image_slider_slide"}, new int[]{1}, new int[]{app.databinding.LayoutIds.partial_image_slider_slide});
        sViewsWithIds = new SparseIntArray();
        // Pager and indicator sit at slots 2 and 3 and are found by id.
        sViewsWithIds.put(ViewIds.pager, 2);
        sViewsWithIds.put(ViewIds.page_indicator, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final app.ui.binding.AvatarLoadingBinding sliderSlide;
    private long mDirtyFlags = -1L;

    public ImageSliderBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageSliderBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The base class receives the indicator first and then the pager, the reverse of their
        // slot order.
        super(component, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.sliderSlide = (app.ui.binding.AvatarLoadingBinding) bindings[1];
        // Marks the slide as a child so its pending state and rebinds follow this binding.
        setContainedBinding(this.sliderSlide);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated so a full refresh reaches the slide too.
        sliderSlide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the slide counts as pending here.
        if (sliderSlide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.ITEM == variableId) {
            setPagerItem((biz.i20.campuzcore.ng.engine.component.parts.slider.ImageSliderPart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerItem(@Nullable biz.i20.campuzcore.ng.engine.component.parts.slider.ImageSliderPart PagerItem) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the slide's pending bindings within this pass.
        executeBindingsOn(sliderSlide);
    }

}
