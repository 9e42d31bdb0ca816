/*
 * Wraps a gallery asset as a media list item with a fixed gallery icon. When clicked, it builds
 * and runs an action that opens the asset's entity as content, labelled with the asset's title.
 */
package app.media.items;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.databinding.DrawableIds;
import app.entity.factory.ActionBuilder;
import app.synopsis.FavoriteUtils;
import app.paging.ViewUtilsKt;

import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.photo.AssetGallery;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryMediaVm extends MediaVm<AssetGallery> {
    /**
     * Returns the same getTitle value that the base bindWith puts into the title view.
     */
    public CharSequence obtainTitle() {
        return this.getAsset().getTitle();
    }

    @Override
    public RequestBuilder<Drawable> provideDrawableRequest(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        RequestManager requestManager = Glide.with(ctx);
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(ctx)");
        return ViewUtilsKt.loadBitmapDrawable(requestManager, DrawableIds.ic_gallery);
    }

    @Override
    public void onClick(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        super.onClick(activity);
        
        // The action gets the asset's entity, its title as a string and the "content" template
        // name. The next check throws if the builder returns null, so execute never receives null.
        DCActionObject action = ActionBuilder.openContent(this.getAsset().getEntity(), this.obtainTitle().toString(), "content");
        Intrinsics.checkExpressionValueIsNotNull(action, "DCActionFactory.goToEnti\u2026eObject.TEMPLATE_CONTENT)");
        FavoriteUtils.execute(action);
    }

    public GalleryMediaVm(AssetGallery asset) {
        super(asset);
        Intrinsics.checkParameterIsNotNull(asset, "asset");
    }
}
