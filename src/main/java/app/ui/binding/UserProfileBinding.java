/*
 * Binds a profile header to a ProfileViewModel: avatar image, name, a flexbox holding an included
 * verified-badge layout, an edit button and an edit icon. Five observable booleans from the model
 * are registered as local fields 0 and 2 to 5, and the badge binding is field 1. A change to any
 * of them, or a setViewModel call, sets a bit in dirtyFlags. executeBindings then reads only the
 * getters behind the set bits and updates the matching views. Avatar and edit clicks go through
 * ItemClickListener to onItemClick, which forwards them to the model's callbacks.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

import app.comment.binding.ViewBindings;
import app.comment.binding.BR;
import app.main.mobile.R;
import app.binding.observable.BindableBoolean;
import app.profile.education.MyProfileItem;
import app.profile.education.ObservableBoolProperty;
import app.profile.education.ProfileViewModel;
import app.ui.listener.ItemClickListener;
import biz.i20.campuzcore.util.ViewUtils;

public class UserProfileBinding extends FlexTagsBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Nine binding slots. Slot 4, the flexbox, contains the included user_verified_badge layout,
     * whose binding is stored in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES.setIncludes(4, new String[]{"user_verified_badge"}, new int[]{6}, new int[]{R.layout.user_verified_badge});
        VIEWS_BY_ID = new SparseIntArray();
        // avatar_space and line have ids but no expressions, so mapBindings finds them by id and
        // puts them in slots 7 and 8.
        VIEWS_BY_ID.put(R.id.avatar_space, 7);
        VIEWS_BY_ID.put(R.id.line, 8);
    }

    /**
     * Built once in the constructor with ids 1 and 2, which onItemClick uses to tell avatar clicks
     * from edit clicks.
     */
    private final View.OnClickListener avatarClickListener;
    private final View.OnClickListener editClickListener;
    private final TextView nameView;
    private final ImageView editIcon;
    private final ConstraintLayout rootLayout;
    /**
     * Bits are 0x1 avatar visible, 0x2 badge, 0x4 edit visible, 0x8 title highlighted, 0x10
     * editable, 0x20 edit mode, 0x40 view model and 0x80 full rebind; higher bits are derived in
     * executeBindings. Starting at -1 keeps the binding pending until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_BY_ID));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (ImageView) bindings[2]
                , (Space) bindings[7]
                , (FlexboxLayout) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[8]
                , (BaseVerifiedTextBinding) bindings[6]
        );
        this.avatarImage.setTag(null);
        this.avatarSpace.setTag(null);
        this.editButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.editIcon = (ImageView) bindings[3];
        this.editIcon.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass, triggered by bit
        // 0x80, can attach them.
        avatarClickListener = new ItemClickListener(this, 1);
        editClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    private boolean onAvatarVisibleChanged(ObservableBoolProperty pair, int i) {
        // Only a whole-object change (BR._all) marks the value dirty. Returning true makes the
        // base class schedule a rebind; false leaves the binding untouched.
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVerifiedChanged(BaseVerifiedTextBinding pair, int i) {
        // The badge's notification sets 0x2, which no model-reading block checks. The nonzero
        // flags still make the binding pending, and each pass ends by running the badge's own
        // bindings.
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditVisibleChanged(ObservableBoolProperty pair, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Editable uses 0x10 and edit mode uses 0x20, so the 0xd0 and 0xe0 masks in executeBindings
     * pick each one out together with the model and full-rebind bits.
     */
    private boolean onEditableChanged(BindableBoolean pair, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleHighlightChanged(ObservableBoolProperty pair, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditModeChanged(ObservableBoolProperty pair, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The id comes from the ItemClickListener created in the constructor: 1 for the avatar
        // image, 2 for the edit button. Any other id is ignored.
        switch (i) {
            case 1: {
                // viewModel != null
                boolean viewModelOnAvatarClickedListenerJavaLangObjectNull = false;
                MyProfileItem viewModel = this.viewModel;

                // A click that arrives before a view model is set does nothing instead of
                // throwing.
                viewModelOnAvatarClickedListenerJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnAvatarClickedListenerJavaLangObjectNull) {

                    viewModel.getOnAvatarClicked().invoke();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelOnEditClickedListenerJavaLangObjectNull = false;
                MyProfileItem viewModel = this.viewModel;

                viewModelOnEditClickedListenerJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnEditClickedListenerJavaLangObjectNull) {

                    viewModel.getOnEditClicked().invoke();
                }
                break;
            }
        }
    }

    public void setViewModel(ProfileViewModel viewModel) {
        // 0x40 is in every getter block's mask, so a new model makes every value be read again
        // from it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is handled. A value that is not a ProfileViewModel throws
        // ClassCastException.
        switch (variableId) {
            case BR.viewModel: {
                setViewModel((ProfileViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 avatar
        // visible, 2 edit visible, 3 title highlighted, 4 editable, 5 edit mode. Id 1 is the
        // included badge binding.
        switch (localFieldId) {
            case 0: {
                return onAvatarVisibleChanged((ObservableBoolProperty) object, fieldId);
            }
            case 1: {
                return onVerifiedChanged((BaseVerifiedTextBinding) object, fieldId);
            }
            case 2: {
                return onEditVisibleChanged((ObservableBoolProperty) object, fieldId);
            }
            case 3: {
                return onTitleHighlightChanged((ObservableBoolProperty) object, fieldId);
            }
            case 4: {
                return onEditableChanged((BindableBoolean) object, fieldId);
            }
            case 5: {
                return onEditModeChanged((ObservableBoolProperty) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes arriving during this pass
        // schedule a new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.viewModel;
        // viewModel.getAvatarVisible()
        ObservableBoolean viewModelGetAvatarVisible = null;
        // viewModel.isNameVisible()
        boolean viewModelIsNameVisible = false;
        // viewModel.getAvatarVisible().get()
        boolean viewModelGetAvatarVisibleB = false;
        // viewModel.isVerified()
        boolean viewModelIsVerified = false;
        // viewModel.getEditVisible()
        ObservableBoolean viewModelGetEditVisible = null;
        // viewModel.hasBigMargin() ? @dimen/item_my_profile_big_margin_bottom : @dimen/item_my_profile_big_margin_bottom_none
        float avatarSpacePaddingBottom = 0f;
        // viewModel.getTitleHighlighted().get() ? @color/red : @color/text_dark_primary
        int viewModelGetTitleHighlightedBRedTextDarkPrimary = 0;
        // viewModel.getTitleHighlighted().get() ? @drawable/my_profile_bg_avatar_error : null
        Drawable viewModelGetTitleHighlightedBMyProfileBgAvatarErrorNull = null;
        // viewModel.getTitleHighlighted()
        ObservableBoolean viewModelGetTitleHighlighted = null;
        // viewModel.getTitleHighlighted().get()
        boolean viewModelGetTitleHighlightedB = false;
        // viewModel.getEditable()
        ObservableBoolean viewModelGetEditable = null;
        // viewModel.getEditable().get()
        boolean viewModelGetEditableB = false;
        // viewModel.getEditable().get() ? @drawable/ic_my_profile_ava_edit : @drawable/ic_my_profile_ava_add
        Drawable viewModelGetEditableBMyProfileAvaEditMyProfileAvaAdd = null;
        // viewModel.getEditMode()
        ObservableBoolean viewModelGetEditMode = null;
        // viewModel.getEditMode().get()
        boolean viewModelGetEditModeB = false;
        // viewModel.getEditMode().get() ? @string/component_my_profile_cancel : @string/component_my_profile_edit
        String viewModelGetEditModeBComponentMyProfileCancelComponentMyProfileEdit = null;
        // viewModel.hasBigMargin()
        boolean viewModelHasBigMargin = false;
        // viewModel.getEditVisible().get()
        boolean viewModelGetEditVisibleB = false;

        // 0xfd is every input bit except the badge's 0x2, so a change that only touches the badge
        // skips all model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAvatarVisible()
                    viewModelGetAvatarVisible = viewModel.getAvatarVisible();
                }
                // updateRegistration moves the field-0 listener to the current observable and
                // drops the old one. With a null model it registers null, and the flag stays
                // false.
                updateRegistration(0, viewModelGetAvatarVisible);


                if (viewModelGetAvatarVisible != null) {
                    // read viewModel.getAvatarVisible().get()
                    viewModelGetAvatarVisibleB = viewModelGetAvatarVisible.get();
                }
            }
            // These plain getters have no listener, so they are read again only for a new model or
            // a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNameVisible()
                    viewModelIsNameVisible = viewModel.isNameVisible();
                    // read viewModel.isVerified()
                    viewModelIsVerified = viewModel.isVerified();
                    // read viewModel.hasBigMargin()
                    viewModelHasBigMargin = viewModel.hasBigMargin();
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModelHasBigMargin) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.hasBigMargin() ? @dimen/item_my_profile_big_margin_bottom : @dimen/item_my_profile_big_margin_bottom_none
                avatarSpacePaddingBottom = avatarSpace.getResources().getDimension(viewModelHasBigMargin ? R.dimen.item_my_profile_big_margin_bottom : R.dimen.item_my_profile_big_margin_bottom_none);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEditVisible()
                    viewModelGetEditVisible = viewModel.getEditVisible();
                }
                updateRegistration(2, viewModelGetEditVisible);


                if (viewModelGetEditVisible != null) {
                    // read viewModel.getEditVisible().get()
                    viewModelGetEditVisibleB = viewModelGetEditVisible.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleHighlighted()
                    viewModelGetTitleHighlighted = viewModel.getTitleHighlighted();
                }
                updateRegistration(3, viewModelGetTitleHighlighted);


                if (viewModelGetTitleHighlighted != null) {
                    // read viewModel.getTitleHighlighted().get()
                    viewModelGetTitleHighlightedB = viewModelGetTitleHighlighted.get();
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelGetTitleHighlightedB) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.getTitleHighlighted().get() ? @drawable/my_profile_bg_avatar_error : null
                viewModelGetTitleHighlightedBMyProfileBgAvatarErrorNull = viewModelGetTitleHighlightedB ? ViewDataBinding.getDrawableFromResource(avatarImage, R.drawable.my_profile_bg_avatar_error) : null;
                // read viewModel.getTitleHighlighted().get() ? @color/red : @color/text_dark_primary
                viewModelGetTitleHighlightedBRedTextDarkPrimary = ((viewModelGetTitleHighlightedB) ? (getColorFromResource(nameView, R.color.red)) : (getColorFromResource(nameView, R.color.text_dark_primary)));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEditable()
                    viewModelGetEditable = viewModel.getEditable();
                }
                updateRegistration(4, viewModelGetEditable);


                if (viewModelGetEditable != null) {
                    // read viewModel.getEditable().get()
                    viewModelGetEditableB = viewModelGetEditable.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelGetEditableB) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.getEditable().get() ? @drawable/ic_my_profile_ava_edit : @drawable/ic_my_profile_ava_add
                viewModelGetEditableBMyProfileAvaEditMyProfileAvaAdd = viewModelGetEditableB ? ViewDataBinding.getDrawableFromResource(editIcon, R.drawable.ic_my_profile_ava_edit) : ViewDataBinding.getDrawableFromResource(editIcon, R.drawable.ic_my_profile_ava_add);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEditMode()
                    viewModelGetEditMode = viewModel.getEditMode();
                }
                updateRegistration(5, viewModelGetEditMode);


                if (viewModelGetEditMode != null) {
                    // read viewModel.getEditMode().get()
                    viewModelGetEditModeB = viewModelGetEditMode.get();
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelGetEditModeB) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.getEditMode().get() ? @string/component_my_profile_cancel : @string/component_my_profile_edit
                viewModelGetEditModeBComponentMyProfileCancelComponentMyProfileEdit = viewModelGetEditModeB ? editButton.getResources().getString(R.string.component_my_profile_cancel) : editButton.getResources().getString(R.string.component_my_profile_edit);
            }
        }
        // The listeners never change, so they are attached only on a full rebind, which happens at
        // construction.
        if ((0x80L & dirtyFlags) != 0) {

            this.avatarImage.setOnClickListener(avatarClickListener);
            this.editButton.setOnClickListener(editClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setBackground needs API 16. Below that, the avatar background is left as it is while
            // the name color still updates.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.avatarImage.setBackground(viewModelGetTitleHighlightedBMyProfileBgAvatarErrorNull);
            }
            this.nameView.setTextColor(viewModelGetTitleHighlightedBRedTextDarkPrimary);
        }
        // Padding, name state and verified state come from plain getters, so they update only with
        // a new model or a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.avatarSpace, avatarSpacePaddingBottom);
            ViewBindings.setState(this.nameView, viewModelIsNameVisible);
            this.verifiedBadge.setVerified(viewModelIsVerified);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.editButton, viewModelGetEditModeBComponentMyProfileCancelComponentMyProfileEdit);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindings.setState(this.editButton, viewModelGetEditVisibleB);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindings.setState(this.editIcon, viewModelGetAvatarVisibleB);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewUtils.ImageViewUtils.setImageTinted(this.editIcon, viewModelGetEditableBMyProfileAvaEditMyProfileAvaAdd, 0);
        }
        // Runs the included badge's pending bindings on every pass, after setVerified has passed
        // it the new value.
        ViewDataBinding.executeBindingsOn(verifiedBadge);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the badge also counts, so a change in the badge alone still reports
        // this binding as pending.
        if (verifiedBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 matches every mask, including the one that attaches the click listeners. The
            // badge is invalidated too, so both rebind together.
            dirtyFlags = 0x80L;
        }
        verifiedBadge.invalidateAll();
        requestRebind();
    }
}
