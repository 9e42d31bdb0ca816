/*
 * Connects an inflated profile layout to its superclass's view fields and sets the drawables of
 * two checkboxes. The public constructor maps the view tree into a 20-slot array, and the private
 * one casts each slot into a superclass field. Then invalidateAll marks everything dirty and
 * requests a rebind. executeBindings clears the shared dirty flags under the instance lock and
 * applies the two drawables only when the rebind-all bit was set, while setting the model sets no
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import biz.i20.campuzcore.ng.engine.component.myprofilenew.UserEntityComponent;
import biz.i20.campuzcore.ui.widget.TightTextView;
import biz.i20.campuzcore.util.ViewUtils;

import app.comment.binding.BR;
import app.databinding.DrawableIds;
import app.databinding.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class MyProfileNewBinding extends biz.i20.campuzcore.databinding.ComponentProfileNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 19 are filled by view id; slots 0 to 2 are not listed here and hold the root
        // and the two checkboxes, which mapBindings places by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appbar, 3);
        sViewsWithIds.put(ViewIds.collapsing, 4);
        sViewsWithIds.put(ViewIds.imageview_placeholder, 5);
        sViewsWithIds.put(ViewIds.anchor, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.inner_content, 8);
        sViewsWithIds.put(ViewIds.tabs, 9);
        sViewsWithIds.put(ViewIds.pager, 10);
        sViewsWithIds.put(ViewIds.avatar, 11);
        sViewsWithIds.put(ViewIds.avatar_old, 12);
        sViewsWithIds.put(ViewIds.fio_and_profession, 13);
        sViewsWithIds.put(ViewIds.fio, 14);
        sViewsWithIds.put(ViewIds.badges, 15);
        sViewsWithIds.put(ViewIds.description_wrapper, 16);
        sViewsWithIds.put(ViewIds.company, 17);
        sViewsWithIds.put(ViewIds.profession, 18);
        sViewsWithIds.put(ViewIds.fading, 19);
    }
    // views
    private final CoordinatorLayout rootLayout;

    public MyProfileNewBinding(DataBindingComponent bindingComponent, View root) {
        // The count 20 is the array size, one more than the highest slot used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MyProfileNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable fields this binding can register,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (AppBarLayout) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[15]
            , (CollapsingToolbarLayout) bindings[4]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (CheckBox) bindings[2]
            , (View) bindings[19]
            , (CheckBox) bindings[1]
            , (TightTextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (View) bindings[5]
            , (LinearLayout) bindings[8]
            , (ViewPager) bindings[10]
            , (TextView) bindings[18]
            , (TabLayout) bindings[9]
            , (Toolbar) bindings[7]
            );
        // The tags that located these views during mapping are cleared once the views are stored.
        this.expander.setTag(null);
        this.checkBox2.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used, so this replaces the initial all-ones value, which made
                // hasPendingBindings report true before the constructor finished.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A model of another type fails the cast with ClassCastException; any other id returns
        // false so the caller knows the variable does not belong here.
        if (BR.model == variableId) {
            setProfile((UserEntityComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable UserEntityComponent Profile) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset while holding the lock, so a call to invalidateAll during
            // the view updates sets the bit again for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With only the rebind-all bit, this runs after invalidateAll and never after setProfile,
        // which sets no bit.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setCheckBoxDrawable(this.expander, ViewDataBinding.getDrawableFromResource(this.expander, DrawableIds.my_profile_description_expander));
            ViewUtils.setCheckBoxDrawable(this.checkBox2, ViewDataBinding.getDrawableFromResource(this.checkBox2, DrawableIds.favorite_star_selector));
        }
    }
    // dirty flag: 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
