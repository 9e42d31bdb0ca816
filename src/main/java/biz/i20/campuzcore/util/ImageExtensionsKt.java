/*
 * Glide request helpers that turn an entity, an asset wrapper, a local image name or an ImageType
 * into a configured request. Every overload ends in ImageLoader.applyImageSource, which picks the
 * actual source and adds the shared caching options. The RequestManager variants first switch the
 * manager to a Drawable request. The ImageType variants also turn off both Glide caches.
 */
package biz.i20.campuzcore.util;

import android.graphics.drawable.Drawable;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageExtensionsKt {

    @NotNull
    public static final <TranscodeType> RequestBuilder<TranscodeType> loadStaticImage(@NotNull RequestBuilder<TranscodeType> builder, @Nullable String localImageName) {
        AssetObjectWrapper wrapper;
        // A null name skips entity creation and falls through to a null wrapper, which
        // applyImageSource turns into an empty load.
        if (localImageName != null) {
            EntityObject imageData = ImageLoader.INSTANCE.createImageData(localImageName);
            if (imageData != null) {
                wrapper = new AssetObjectWrapper(imageData);
                return loadImage(builder, wrapper);
            }
        }
        wrapper = null;
        return loadImage(builder, wrapper);
    }

    @NotNull
    public static final <TranscodeType> RequestBuilder<TranscodeType> loadImage(@NotNull RequestBuilder<TranscodeType> builder, @Nullable AssetObjectWrapper image) {
        return ImageLoader.INSTANCE.applyImageSource(builder, image);
    }

    @NotNull
    public static final <TranscodeType> RequestBuilder<TranscodeType> loadImage(@NotNull RequestBuilder<TranscodeType> builder, @Nullable EntityObject imageObj) {
        // Wrapping is skipped for a null entity so the null reaches applyImageSource, which then
        // loads an empty source.
        return loadImage(builder, imageObj != null ? new AssetObjectWrapper(imageObj) : null);
    }

    @NotNull
    public static final <TranscodeType> RequestBuilder<TranscodeType> loadStaticImage(@NotNull RequestBuilder<TranscodeType> builder, @NotNull ImageType image) {
        // Disk and memory caching are both switched off after the source is set, so each load of a
        // standard image goes back to the file or resource.
        RequestBuilder<TranscodeType> request = loadStaticImage(builder, image.getMachineName()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true));
        return request;
    }

    @NotNull
    public static final RequestBuilder<Drawable> loadStaticImage(@NotNull RequestManager requestManager, @NotNull ImageType image) {
        // Same as the builder variant above, but it starts from the manager's Drawable request
        // through the String overload.
        RequestBuilder<Drawable> request = loadStaticImage(requestManager, image.getMachineName()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true));
        return request;
    }

    @NotNull
    public static final RequestBuilder<Drawable> loadImage(@NotNull RequestManager requestManager, @Nullable EntityObject imageObj) {
        return loadImage(requestManager, imageObj != null ? new AssetObjectWrapper(imageObj) : null);
    }

    @NotNull
    public static final RequestBuilder<Drawable> loadImage(@NotNull RequestManager requestManager, @Nullable AssetObjectWrapper image) {
        ImageLoader loader = ImageLoader.INSTANCE;
        // asDrawable fixes the transcode type to Drawable before the shared source selection runs.
        RequestBuilder<Drawable> drawableRequest = requestManager.asDrawable();
        return loader.applyImageSource(drawableRequest, image);
    }

    @NotNull
    public static final RequestBuilder<Drawable> loadStaticImage(@NotNull RequestManager requestManager, @Nullable String localImageName) {
        AssetObjectWrapper wrapper;
        // Mirrors the builder-based String overload: a null name ends as an empty load.
        if (localImageName != null) {
            EntityObject imageData = ImageLoader.INSTANCE.createImageData(localImageName);
            if (imageData != null) {
                wrapper = new AssetObjectWrapper(imageData);
                return loadImage(requestManager, wrapper);
            }
        }
        wrapper = null;
        return loadImage(requestManager, wrapper);
    }
}
