/*
 * Resolves which avatar image to load for an entity or user and configures Glide requests with a
 * shared default-avatar placeholder and error image. loadAvatar and loadAvatarUrl build a Glide
 * request and pass it to loadInto or ImageExtensionsKt.loadImage, while hasAvatar runs the same
 * source resolution without loading anything. The label checks combine a UserAccessPolicy
 * permission name with the user's role ids from AccessInteractor or AppConfig.
 */
package biz.i20.campuzcore.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.core.base.R;
import app.access.UserAccessPolicy;
import app.settings.AppConfig;
import app.access.filter.ContentManager;
import biz.i20.campuzcore.ng.engine.component.access.AccessInteractor;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;
import kotlin.text.StringsKt;

public final class AvatarUtils {

    /**
     * Shared instance; the private constructor leaves this as the only one.
     */
    public static final AvatarUtils INSTANCE = new AvatarUtils();

    private AvatarUtils() {
    }

    private final RequestOptions defaultOptions() {
        // Turns off the fade animation and shows the default avatar both while loading and when
        // the load fails.
        BaseRequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable.siis_ava_default).error(R.drawable.siis_ava_default);
        return (RequestOptions) options;
    }

    public final RequestBuilder<Drawable> loadAvatar(Context ctx,
                                                     EntityObject entity) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(ctx).asDrawable();
        // A null entity goes through loadInto too, which turns it into the default avatar.
        return loadInto(requestBuilder, entity);
    }

    public final RequestBuilder<Drawable> loadAvatar(Context ctx,
                                                     User user) {
        // A null user, or one without an entity, falls through to the default avatar in loadInto.
        return loadAvatar(ctx, user != null ? user.getEntity() : null);
    }

    public final RequestBuilder<Drawable> loadAvatarUrl(Context ctx,
                                                        String url) {
        // The URL is wrapped in a throwaway entity under the "image" field so it can go through
        // the same loadImage extension as stored images.
        EntityObject entity = new EntityObject(null, 1, null);
        entity.setValue("image", url);
        RequestManager manager = Glide.with(ctx);
        RequestBuilder<Drawable> requestBuilder = ImageExtensionsKt.loadImage(manager, entity)
                .apply(defaultOptions());
        return requestBuilder;
    }

    public final <TCT> RequestBuilder<TCT> loadInto(RequestBuilder<TCT> glide,
                                                    EntityObject entity) {
        RequestBuilder<TCT> requestBuilder;
        if (entity == null) {
            // This branch loads the resource id directly and does not apply defaultOptions.
            requestBuilder = glide.load(Integer.valueOf(R.drawable.siis_ava_default));
        } else {
            // The "oldImageUrl" field is read only when the current user is not verified and the
            // app check for "fmsh" passes; otherwise "imageUrl" is used.
            boolean isFMSh = !AccessInteractor.Companion.getInstance().iAmVerified() && ZalveroUtil.appIs("fmsh");
            String urlKey = isFMSh ? "oldImageUrl" : "imageUrl";
            EntityObject image;
            // A present key is taken as a direct URL string. Otherwise the key's integer value is
            // looked up through ContentManager, and if that also gives null, the entity's own
            // "image" field is used.
            if (entity.contains(urlKey)) {
                image = new EntityObject(null, 1, null);
                image.setValue("image", entity.getStringOrEmpty(urlKey));
            } else {
                image = ContentManager.Companion.getImage(Integer.valueOf(entity.getIntOrZero(urlKey)));
            }
            requestBuilder = ImageExtensionsKt.loadImage(glide, image != null ? image : entity.getImage("image"))
                    .apply(defaultOptions());
        }
        return requestBuilder;
    }

    public final boolean hasAvatar(EntityObject entity) {
        boolean avatarFound = false;
        if (entity != null) {
            // Uses the same key choice as loadInto, so both methods look at the same field.
            boolean isFMSh = !AccessInteractor.Companion.getInstance().iAmVerified() && ZalveroUtil.appIs("fmsh");
            String urlKey = isFMSh ? "oldImageUrl" : "imageUrl";
            String string = entity.getStringOrEmpty(urlKey);
            // Unlike loadInto, which only checks that the key exists, a key that is present but
            // blank counts as absent here and falls through to the ContentManager lookup.
            String url = StringsKt.isBlank((CharSequence) string) ^ true ? string : null;
            EntityObject image;
            if (url != null) {
                image = new EntityObject(null, 1, null);
                image.setValue("image", url);
            } else {
                image = ContentManager.Companion.getImage(Integer.valueOf(entity.getIntOrZero(urlKey)));
            }
            // Returns true if any of the three sources resolves to a non-null image; no request is
            // made.
            if ((image != null ? image : entity.getImage("image")) != null) {
                avatarFound = true;
            }
        }
        return avatarFound;
    }

    public final boolean shouldShowAuthLabel(User user) {
        // Evaluated first, so when the policy denies "showAuthLabel" the user is not read.
        // Otherwise the user must be non-null for hasTag.
        return UserAccessPolicy.canPerformByName$default(
                UserAccessPolicy.instance, "showAuthLabel", null, 2, null)
                && hasTag(user);
    }

    public final boolean shouldShowVerifiedLabel(User user) {
        // The user must be non-null once the policy allows "showVerifiedLabel", since its role ids
        // are read.
        return UserAccessPolicy.canPerformByName$default(
                UserAccessPolicy.instance, "showVerifiedLabel", null, 2, null)
                && AccessInteractor.Companion
                .getInstance().userIsVerified(user.getRoleIds());
    }

    public final boolean hasTag(User user) {
        // Holds when the user's roles include the single tag role id configured in AppConfig.
        return user.getRoleIds().contains(AppConfig.Companion.getInstance().getTagRoleId());
    }

}
