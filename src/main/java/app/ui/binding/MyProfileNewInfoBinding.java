/*
 * Binds a scrolling profile info screen built from cards, three containers and five included title
 * layouts, each with its own TitleBinding. The static tables tell mapBindings which slots hold
 * included layouts and which hold views found by id. A full invalidation sets the titles from
 * string resources. Every pass then flushes the five included bindings, and invalidation and
 * pending checks are forwarded to them too. A change reported by an included binding sets one
 * dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.databinding.ViewIds;

import biz.i20.campuzcore.ng.engine.component.myprofilenew.points.PointsViewModel;

import com.google.android.material.card.MaterialCardView;

public class MyProfileNewInfoBinding extends ProfileCardsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout firstInfoContainer;
    private long mDirtyFlags;
    private final NestedScrollView mboundView0;
    private final LinearLayout secondInfoContainer;
    private final LinearLayout thirdInfoContainer;

    static {
        // The 19 slots cover the root in slot 0, the three containers in slots 1 to 3, five
        // included layouts in slots 4 to 8 and ten views found by id in slots 9 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        int[] includeLayouts = {LayoutIds.component_profile_new_info_item, LayoutIds.component_profile_new_info_item};
        // Container slot 1 includes two item layouts that fill slots 4 and 5; container slot 2
        // fills 6 and 7 on the next line, and container slot 3 fills slot 8.
        sIncludes.setIncludes(1, new String[]{"component_profile_new_info_item", "component_profile_new_info_item"}, new int[]{4, 5}, includeLayouts);
        includeLayouts = new int[]{LayoutIds.component_profile_new_info_item, LayoutIds.component_profile_new_info_item};
        sIncludes.setIncludes(2, new String[]{"component_profile_new_info_item", "component_profile_new_info_item"}, new int[]{6, 7}, includeLayouts);
        sIncludes.setIncludes(3, new String[]{"component_profile_new_info_item"}, new int[]{8}, new int[]{LayoutIds.component_profile_new_info_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.gap, 9);
        sViewsWithIds.put(ViewIds.sections, 10);
        sViewsWithIds.put(ViewIds.user_points_wrapper, 11);
        sViewsWithIds.put(ViewIds.common_info, 12);
        sViewsWithIds.put(ViewIds.contacts, 13);
        sViewsWithIds.put(ViewIds.personal_info, 14);
        sViewsWithIds.put(ViewIds.media_section, 15);
        sViewsWithIds.put(ViewIds.education, 16);
        sViewsWithIds.put(ViewIds.education_list, 17);
        sViewsWithIds.put(ViewIds.fields, 18);
    }

    public MyProfileNewInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MyProfileNewInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, numbered 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5, (TitleBinding) bindings[8], (MaterialCardView) bindings[12], (MaterialCardView) bindings[13], (MaterialCardView) bindings[16], (LinearLayout) bindings[17], (TitleBinding) bindings[6], (FrameLayout) bindings[18], (TextView) bindings[9], (TitleBinding) bindings[5], (FrameLayout) bindings[15], (MaterialCardView) bindings[14], (TitleBinding) bindings[7], (TitleBinding) bindings[4], (LinearLayout) bindings[10], (FrameLayout) bindings[11]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.firstInfoContainer = (LinearLayout) bindings[1];
        this.firstInfoContainer.setTag(null);
        this.secondInfoContainer = (LinearLayout) bindings[2];
        this.secondInfoContainer.setTag(null);
        this.thirdInfoContainer = (LinearLayout) bindings[3];
        this.thirdInfoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeItem4(TitleBinding item4, int fieldId) {
        // A notification for a single property is ignored; only the whole-object id sets the bit
        // and reports the change as handled.
        if (fieldId != BindingConstants._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeItem3(TitleBinding item3, int fieldId) {
        if (fieldId != BindingConstants._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeItem1(TitleBinding item1, int fieldId) {
        if (fieldId != BindingConstants._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItem2(TitleBinding item2, int fieldId) {
        if (fieldId != BindingConstants._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeItem0(TitleBinding item0, int fieldId) {
        if (fieldId != BindingConstants._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setViewModel(PointsViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only the item id is accepted; the value is cast to PointsViewModel and passed to
        // setViewModel.
        if (BindingConstants.item != variableId) {
            handled = false;
        } else {
            setViewModel((PointsViewModel) variable);
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field goes to its own handler, which sets bit 1 << localFieldId: field 0 sets
        // 1, field 2 sets 4 and field 4 sets 16. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem0((TitleBinding) object, fieldId);
            case 1:
                return onChangeItem1((TitleBinding) object, fieldId);
            case 2:
                return onChangeItem2((TitleBinding) object, fieldId);
            case 3:
                return onChangeItem3((TitleBinding) object, fieldId);
            case 4:
                return onChangeItem4((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 64 is set only by invalidateAll, so the title strings are read from resources once
        // per full invalidation, not on every pass.
        if ((dirtyFlags & 64) != 0) {
            this.headerCard.setTitle(getRoot().getResources().getString(StringIds.component_my_profile_field_info));
            this.firstCardIcon.setTitle(getRoot().getResources().getString(StringIds.component_my_profile_field_email));
            this.secondCardIcon.setTitle(getRoot().getResources().getString(StringIds.component_my_profile_field_city));
            this.thirdCardIcon.setTitle(getRoot().getResources().getString(StringIds.component_my_profile_field_phone));
            this.fourthCardIcon.setTitle(getRoot().getResources().getString(StringIds.roles));
        }
        // These run on every pass, whatever the flags, so pending work in any included binding is
        // flushed along with this one.
        ViewDataBinding.executeBindingsOn(this.fourthCardIcon);
        ViewDataBinding.executeBindingsOn(this.secondCardIcon);
        ViewDataBinding.executeBindingsOn(this.firstCardIcon);
        ViewDataBinding.executeBindingsOn(this.thirdCardIcon);
        ViewDataBinding.executeBindingsOn(this.headerCard);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first. Then each included binding is asked in turn,
        // and the first one with pending work ends the check with true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.fourthCardIcon.hasPendingBindings()) {
            return true;
        }
        if (this.secondCardIcon.hasPendingBindings()) {
            return true;
        }
        if (this.firstCardIcon.hasPendingBindings()) {
            return true;
        }
        if (this.thirdCardIcon.hasPendingBindings()) {
            return true;
        }
        if (this.headerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any earlier bits with 64.
            this.mDirtyFlags = 64;
        }
        // The included bindings are invalidated before requestRebind, so the next pass, which
        // executes them, finds them dirty too.
        this.fourthCardIcon.invalidateAll();
        this.secondCardIcon.invalidateAll();
        this.firstCardIcon.invalidateAll();
        this.thirdCardIcon.invalidateAll();
        this.headerCard.invalidateAll();
        requestRebind();
    }
}
