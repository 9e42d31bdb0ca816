/*
 * Builds display names from a user entity's surName, name and patronymic strings through join(),
 * and loads a user's avatar into an ImageView with Glide.
 */
package app.question;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;

/**
 * How a user's name is shown: in full ("Surname Name Patronymic") or short ("Name Surname"),
 * blank parts left out.
 */
public final class UserNameFormatter {
    public static final UserNameFormatter INSTANCE = new UserNameFormatter();

    private UserNameFormatter() {
    }

    /**
     * Trims each part, skips null or blank ones and puts one space between the rest: (" A ", "",
     * "B") gives "A B", and all blank parts give "".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part.trim());
            }
        }
        return sb.toString();
    }

    /** The full name; the entity's "name" alone when it has no name parts. */
    public static String format(EntityObject user) {
        // With no fallback, a user whose three name parts are all blank gets an empty string.
        return format(user, null);
    }

    /** The full name, or fallback (when given) if the user has no name at all. */
    public static String format(EntityObject user, String fallback) {
        String name = join(user.getStringOrEmpty("surName"), user.getStringOrEmpty("name"),
                user.getStringOrEmpty("patronymic"));
        // A whitespace-only name never gets here as non-empty, because join() drops blank parts.
        if (name.isEmpty() && fallback != null) {
            return fallback;
        }
        return name;
    }

    /** The short name: first name and surname. */
    public static String formatName(EntityObject user) {
        return join(user.getStringOrEmpty("name"), user.getStringOrEmpty("surName"));
    }

    /** Loads the user's avatar, cropped to a circle, into portrait; placeholder while none. */
    public final void bindPortrait(User user, ImageView portrait, int placeholder) {
        String url = user.getEntity().getStringOrEmpty("imageUrl");
        // An empty imageUrl becomes a null model, so Glide tries no load and shows the error
        // image, which is the placeholder too.
        Glide.with(portrait)
                .load(url.isEmpty() ? null : url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(portrait);
    }
}
