/*
 * Maps the root, a background image view, the tabs and the pager into slots 0 to 3 and exposes the
 * last three for the guide component to set up from code. setSection stores the component, marks
 * bit 0x1, notifies observers of the section property and asks for a rebind, and getSection
 * returns it. invalidateAll sets bit 0x2 for the first pass, and executeBindings only takes and
 * clears the bits, so no view changes through this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_guide: the guide's background image under its tabs and pager. The guide
 * component sets them up from code, so its section variable binds no expression.
 */
public class ComponentGuideBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three ids fill slots 1 to 3, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.background, 1);
        sViewsWithIds.put(app.databinding.ViewIds.tabs, 2);
        sViewsWithIds.put(app.databinding.ViewIds.pager, 3);
    }
    @NonNull
    public final biz.i20.campuzcore.ui.widget.TopCropImageView background;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private app.guide.component.GuideComponent mSection;

    public ComponentGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three mapped views keep their tags, and only the root's tag is cleared.
        super(bindingComponent, root, 0);
        this.background = (biz.i20.campuzcore.ui.widget.TopCropImageView) bindings[1];
        this.tabs = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.pager = (androidx.viewpager.widget.ViewPager) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (app.databinding.BindingConstants.section == variableId) {
            // A value of another type throws ClassCastException here instead of making the method
            // return false. A null value passes through.
            setSection((app.guide.component.GuideComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask reads bit 0x1, so a new section changes no view by itself.
     */
    public void setSection(@Nullable app.guide.component.GuideComponent section) {
        this.mSection = section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.section);
        super.requestRebind();
    }

    @Nullable
    public app.guide.component.GuideComponent getSection() {
        return mSection;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, a pass only empties mDirtyFlags, which turns hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
