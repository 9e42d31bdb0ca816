/*
 * Loads avatar images into ImageViews through a chat-list image loader interface, with every
 * result circle-cropped and shown without animation. Two marker strings pick bundled vector
 * drawables, while any other url, null included, is passed to glide.load as a remote image. The
 * class holds no state, so one shared instance serves all callers.
 */
package app.channel.avatar;

import android.widget.ImageView;

import app.databinding.DrawableIds;
import app.paging.ViewUtilsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarImageLoader2 implements com.stfalcon.chatkit.commons.ImageLoader {
    public static final AvatarImageLoader2 INSTANCE = new AvatarImageLoader2();

    private AvatarImageLoader2() {
    }

    @Override
    public void loadImage(ImageView imageView, String url, Object placeholderId) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // The Glide request manager is tied to the view's own context.
        RequestManager glide = Glide.with(imageView.getContext());
        Intrinsics.checkExpressionValueIsNotNull(glide, "Glide.with(imageView.context)");
        RequestBuilder targetRequestBuilder;
        // Marker urls select bundled placeholder drawables instead of a remote image.
        if (url != null) {
            // The hash only narrows the choice, and equals confirms the exact marker. A different
            // string with the same hash breaks out and gets a remote load.
            switch (url.hashCode()) {
                case -597217909:
                    if (url.equals("ANONYMOUS_AVATAR")) {
                        targetRequestBuilder = ViewUtilsKt.loadVector(glide, DrawableIds.ic_avatar_anonymous);
                        targetRequestBuilder.apply(new RequestOptions().dontAnimate().transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(imageView);
                        return;
                    }
                    break;
                case 1351376279:
                    if (url.equals("NO_AVATAR")) {
                        targetRequestBuilder = ViewUtilsKt.loadVector(glide, DrawableIds.ic_my_profile_ava_placeholder);
                        targetRequestBuilder.apply(new RequestOptions().dontAnimate().transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(imageView);
                        return;
                    }
                    break;
            }
        }
        // Reached for null, for any non-marker url, and for a hash match that fails equals.
        targetRequestBuilder = glide.load(url);
        Intrinsics.checkExpressionValueIsNotNull(targetRequestBuilder, "glide.load(url)");
        // Uses the same options as the marker branches, so placeholders and remote avatars look
        // alike.
        targetRequestBuilder.apply(new RequestOptions().dontAnimate().transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(imageView);
    }
}
