/*
 * Holds what one user row displays, computed once by Companion.create from a User: the full name
 * and profession as texts, badge drawables sized by ListUserComponent's badge size, the profile
 * placeholder drawable id and the crop portrait style. Every field is final and set only by the
 * constructor, so a row model never changes after it is built. Equality looks at the user's entity
 * and the two texts only, so a list can tell an unchanged row from one whose name or profession
 * was edited.
 */
package app.ui.list.user;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.List;
import java.util.Objects;

import app.databinding.DrawableIds;
import biz.i20.campuzcore.util.AvatarUtils;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.object.wrap.user.User;

/**
 * What a user row shows, read once from the user: the full name as title, the profession, the
 * badges (authorised, verified) and the portrait with its placeholder.
 */
public final class ListUserVm {
    public static final Companion Companion = new Companion();

    private final User user;
    private final String title;
    private final String profession;
    private final List<Drawable> badges;
    private final int portraitPlaceholder;
    private final PortraitStyle portraitStyle;

    public ListUserVm(User user, String title, String profession, List<Drawable> badges, int portraitPlaceholder,
                      PortraitStyle portraitStyle) {
        this.user = user;
        this.title = title;
        this.profession = profession;
        this.badges = badges;
        this.portraitPlaceholder = portraitPlaceholder;
        this.portraitStyle = portraitStyle;
    }

    public final User getUser() {
        return user;
    }

    public final String getTitle() {
        return title;
    }

    public final String getProfession() {
        return profession;
    }

    public final List<Drawable> getBadges() {
        return badges;
    }

    public final int getPortraitPlaceholder() {
        return portraitPlaceholder;
    }

    public final PortraitStyle getPortraitStyle() {
        return portraitStyle;
    }

    /** Rows of the same user with the same texts are equal. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListUserVm)) {
            return false;
        }
        ListUserVm other = (ListUserVm) o;
        // Badges, placeholder and portrait style take no part in equality, so two rows for the
        // same entity with the same name and profession compare equal even when their badge lists
        // differ.
        return user.getEntity().equalsWith(other.user.getEntity()) && Objects.equals(title, other.title)
                && Objects.equals(profession, other.profession);
    }

    @Override
    public int hashCode() {
        // Hashes the entity's id together with the two texts, the same three things equals
        // compares through the entity.
        return Objects.hash(user.getEntity().getId(), title, profession);
    }

    /** How the portrait view shows the picture: cropped to fill it. */
    public static final class PortraitStyle {
        /**
         * The one shared instance; the private constructor keeps CROP the only style there is.
         */
        public static final PortraitStyle CROP = new PortraitStyle();

        private PortraitStyle() {
        }

        public final void applyTo(ImageView portrait) {
            portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final ListUserVm create(Context ctx, User user) {
            // The two flags come from AvatarUtils per user and are passed verified first,
            // authorised second.
            List<Drawable> badges = ViewUtil.INSTANCE.computeBadgeDrawables(ctx, user, ListUserComponent.Companion.getBadgeSize(),
                    AvatarUtils.INSTANCE.shouldShowVerifiedLabel(user), AvatarUtils.INSTANCE.shouldShowAuthLabel(user));
            return new ListUserVm(user, user.getFullName(), user.getProfession(), badges,
                    DrawableIds.ic_my_profile_ava_placeholder, PortraitStyle.CROP);
        }
    }
}
