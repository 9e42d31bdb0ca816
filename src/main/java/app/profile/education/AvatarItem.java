/*
 * Concrete avatar row for the profile list: it chooses the layout and says where the avatar image
 * sits in its binding. It forwards the URL, title, visibility flags and both click callbacks
 * unchanged to the shared profile item.
 */
package app.profile.education;

import android.widget.ImageView;

import app.databinding.LayoutIds;
import app.ui.binding.FlexTagsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A profile row with a (small) avatar: the user's photo or an older photo, with an edit action.
 */
public final class AvatarItem extends MyProfileItem<FlexTagsBinding> {

    public AvatarItem(String avatarUrl, String itemTitle, boolean editVisible, boolean photoStatusVisible,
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
