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

    @Override
    public int getLayoutId() {
        return LayoutIds.item_my_profile_big;
    }

    @Override
    public ImageView getAvatarImageView(FlexTagsBinding binding) {
        return binding.avatarImage;
    }
}
