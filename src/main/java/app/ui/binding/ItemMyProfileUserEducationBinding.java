/*
 * Binds one education entry to a LinearLayout root that holds a title text, a subtitle text and
 * three included button bindings: institution, admission year and graduation year. setItem stores
 * the item and marks it dirty. executeBindings watches the item's three observable strings and
 * copies their values into the buttons' second texts. When the item changes or everything is
 * invalidated, it also sets the buttons' labels, click actions and enabled state. Each pass ends
 * by running the three child bindings so their views catch up.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.profile.education.EducationItem;
import app.profile.education.ObservableStringProperty;

/**
 * Binding for one education entry of the profile: institution title, the years, and three
 * included buttons.
 */
public class ItemMyProfileUserEducationBinding extends DoubleItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Dirty bits: 1 means a new item, 2 means a full invalidation, and 4 means one of the watched
     * strings changed.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 includes three partial_education_btn layouts, which land in slots 2,
        // 4 and 5 of the binding array.
        sIncludes.setIncludes(0, new String[]{"partial_education_btn", "partial_education_btn", "partial_education_btn"}, new int[]{2, 4, 5}, new int[]{LayoutIds.partial_education_btn, LayoutIds.partial_education_btn, LayoutIds.partial_education_btn});
        sViewsWithIds = new SparseIntArray();
        // The two id lookups take slots 1 and 3, so with the root and the includes the array needs
        // six entries.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 3);
    }

    public ItemMyProfileUserEducationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemMyProfileUserEducationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields back the three observable strings registered in executeBindings. The
        // array slots are passed in the order title, first button, subtitle, second button, third
        // button.
        super(bindingComponent, root, 3, (TextView) bindings[1], (ButtonItemBinding) bindings[2], (TextView) bindings[3], (ButtonItemBinding) bindings[4], (ButtonItemBinding) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Marking the included bindings as contained makes this binding their parent, so they are
        // driven through its passes.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        // Drops the layout tag the root carried for mapBindings before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass sets labels and disables the buttons even before
        // an item is set.
        invalidateAll();
    }

    public void setItem(@Nullable EducationItem item) {
        // The superclass field is written before the dirty bit is set, so the next pass reads the
        // new item.
        this.itemModel = item;
        synchronized (this) {
            // OR keeps bits that are already pending, such as a full invalidation, until the pass
            // clears them.
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners that the item variable changed, then schedules a rebind instead of
        // running it now.
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is refused with false. A value that is not an EducationItem fails the cast.
        if (BindingConstants.item == variableId) {
            setItem((EducationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields 0..2: the item's institution title, admission year and graduation year
        synchronized (this) {
            // The field id is ignored: any change sets bit 4, and returning true asks for a
            // rebind.
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under one lock, so a change that arrives during the pass
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EducationItem item = this.itemModel;
        ObservableStringProperty institution = item != null ? item.getOCurrentInstitutionTitle() : null;
        ObservableStringProperty admission = item != null ? item.getOYearOfAdmission() : null;
        ObservableStringProperty graduation = item != null ? item.getOYearOfGraduation() : null;
        // Registering slot by slot on every pass moves the listeners over when the item changes. A
        // null property drops the listener in that slot.
        updateRegistration(0, institution);
        updateRegistration(1, admission);
        updateRegistration(2, graduation);
        // Second texts are copied on every pass, whatever the bits. For example, after only a year
        // changes the flags are 4, 4 & 3 is 0, and only these texts and the child passes run.
        this.firstItem.setSecondText(institution != null ? institution.get() : null);
        this.secondItem.setSecondText(admission != null ? admission.get() : null);
        this.thirdItem.setSecondText(graduation != null ? graduation.get() : null);
        // Bit 1 or bit 2 means the item itself changed or everything was invalidated, which is
        // when labels, listeners and enabled state are redone.
        if ((dirtyFlags & 3L) != 0) {
            this.firstItem.setFirstText(getRoot().getResources().getString(R.string.component_my_profile_pick_institution));
            this.secondItem.setFirstText(getRoot().getResources().getString(R.string.component_my_profile_pick_admission_year));
            this.thirdItem.setFirstText(getRoot().getResources().getString(R.string.component_my_profile_pick_graduation_year));
            // The lambdas capture this pass's item. A null item leaves the buttons with no
            // listeners and disabled.
            this.firstItem.setClickListener(item == null ? null : v -> item.getOnInstitutionClick().invoke(item));
            this.secondItem.setClickListener(item == null ? null : v -> item.pickAdmissionYear());
            this.thirdItem.setClickListener(item == null ? null : v -> item.pickGraduationYear());
            this.firstItem.setEnabled(item != null);
            this.secondItem.setEnabled(item != null);
            this.thirdItem.setEnabled(item != null);
        }
        // Children run last so that the texts and listeners just set on them reach their views in
        // this same pass.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included button also counts as pending here, because it runs through
        // this binding's pass.
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending item or field bits are replaced by the
            // invalidation bit, which triggers the full refresh.
            this.mDirtyFlags = 2L;
        }
        // The children are invalidated as well, so all of their views are rewritten when they run.
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        requestRebind();
    }
}
