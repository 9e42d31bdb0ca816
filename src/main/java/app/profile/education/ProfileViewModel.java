/*
 * Presents the avatar header of the profile form as a list item, and its layout binds to it as
 * "viewModel". Most of its states are inherited observable properties, exposed here under the
 * names the layout reads. A few values are fixed by the code rather than stored.
 */
package app.profile.education;

import android.widget.ImageView;

import app.databinding.LayoutIds;
import app.ui.binding.FlexTagsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The big avatar block at the top of the profile form.
 */
public final class ProfileViewModel extends MyProfileItem<FlexTagsBinding> {

    public ProfileViewModel(String avatarUrl, String itemTitle, boolean editVisible, boolean photoStatusVisible,
                 Function0<Unit> onAvatarClicked, Function0<Unit> onEditClicked) {
        super(avatarUrl, itemTitle, editVisible, photoStatusVisible, onAvatarClicked, onEditClicked);
    }

    /** The big avatar block's layout (UserProfileBinding) takes this item as its "viewModel". */
    @Override
    public void bindView(FlexTagsBinding binding, java.util.List<Object> payloads) {
        // Only the viewModel variable is set here; the getters below supply everything the layout
        // reads through it.
        binding.setVariable(app.comment.binding.BR.viewModel, this);
    }

    // The states the big avatar block's layout (UserProfileBinding) reads.
    private final ObservableBoolProperty editMode = new ObservableBoolProperty(false);

    public final androidx.databinding.ObservableBoolean getAvatarVisible() {
        // Returns the inherited hasAvatar observable itself, so the avatar shows exactly when that
        // flag is set.
        return getHasAvatar();
    }

    public final boolean isNameVisible() {
        // A null, empty or whitespace-only title hides the name; for example "  " gives false.
        String title = getOItemTitle().getValue();
        return title != null && !kotlin.text.StringsKt.isBlank(title);
    }

    public final boolean isVerified() {
        // Fixed values: this block never shows as verified and always takes the big margin.
        return false;
    }

    public final boolean hasBigMargin() {
        return true;
    }

    public final ObservableBoolProperty getEditVisible() {
        return getOEditVisible();
    }

    /** A wrong (missing) avatar highlights the title. */
    public final ObservableBoolProperty getTitleHighlighted() {
        return getOWrong();
    }

    public final ObservableBoolProperty getEditable() {
        return getOEditable();
    }

    public final ObservableBoolProperty getEditMode() {
        return editMode;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_my_profile_big;
    }

    @Override
    public ImageView getAvatarImageView(FlexTagsBinding binding) {
        return binding.avatarImage;
    }
}
