/*
 * Glide helpers that each load a main image into an ImageView and chain a fallback request through
 * error(). For news, the main source is the news image URL and the fallback is the ContentManager
 * image for the news image id. For previews, the main source is a preview URL, with a circular
 * progress placeholder. The fallback there is the asset image with the same options, and the
 * target is a VisibilityImageTarget.
 */
package app.ui.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.access.filter.ContentManager;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.VisibilityImageTarget;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;
import biz.i20.data.database.news.News;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class MenuImageLoader {
    public final void loadNewsImage(Context context, News news, ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(news, "news");
        Intrinsics.checkParameterIsNotNull(imageView, "iv");
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(news.getImageUrl());
        Intrinsics.checkExpressionValueIsNotNull(requestBuilder, "Glide.with(ctx).load(news.imageUrl)");
        RequestManager requestManager = Glide.with(context);
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(ctx)");
        // A second request is built from the ContentManager image for the news image id. It is
        // handed to the main request through error before loading starts.
        requestBuilder.error(ImageExtensionsKt.loadImage(requestManager, ContentManager.companion.getImage(Integer.valueOf(news.getImageId()))));
        // into starts the request, so the error fallback has to be attached before this call.
        requestBuilder.into(imageView);
    }

    public final void loadPreviewImage(Context context, String imagePreviewUrl, AssetObjectWrapper assetObjectWrapper, ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(imagePreviewUrl, "imagePreviewUrl");
        Intrinsics.checkParameterIsNotNull(imageView, "iv");
        // The spinner drawable is shown while loading and is shared by both the main and the
        // fallback request.
        BaseRequestOptions baseOptions = new RequestOptions().placeholder(new CircularProgressDrawable(context));
        Intrinsics.checkExpressionValueIsNotNull(baseOptions, "RequestOptions().placeho\u2026larProgressDrawable(ctx))");
        // The cast holds because placeholder on RequestOptions returns the RequestOptions type
        // itself.
        RequestOptions options = (RequestOptions) baseOptions;
        RequestBuilder requestBuilder = Glide.with(context).load(imagePreviewUrl).apply(options);
        Intrinsics.checkExpressionValueIsNotNull(requestBuilder, "Glide.with(ctx).load(ima\u2026reviewUrl).apply(options)");
        RequestManager requestManager = Glide.with(context);
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(ctx)");
        // assetObjectWrapper is not null-checked and is passed straight to loadImage.
        RequestBuilder imageRequest = ImageExtensionsKt.loadImage(requestManager, assetObjectWrapper).apply(options);
        Intrinsics.checkExpressionValueIsNotNull(imageRequest, "Glide.with(ctx).loadImage(image).apply(options)");
        // Glide starts the error request only if the preview URL load fails.
        requestBuilder.error(imageRequest);
        // The same options are applied again before loading, and the image goes through
        // VisibilityImageTarget rather than straight into the view.
        requestBuilder.apply(options).into(new VisibilityImageTarget(imageView));
    }
}
