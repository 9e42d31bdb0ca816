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

/**
 * Glide request helpers that wrap names or entities into AssetObjectWrapper and route them through
 * ImageLoader.applyImageSource.
 */
public final class ImageExtensionsKt {

    @NotNull
    public static final <TranscodeType> RequestBuilder<TranscodeType> loadStaticImage(@NotNull RequestBuilder<TranscodeType> $this$loadStaticImage, @Nullable String localImageName) {
        AssetObjectWrapper $this$wrap$iv;
        if (localImageName != null) {
            EntityObject $this$wrap$iv2 = ImageLoader.INSTANCE.createImageData(localImageName);
            // createImageData never returns null, so this check always passes; a null name alone
            // leads to the empty load below.
            if ($this$wrap$iv2 != null) {
                $this$wrap$iv = new AssetObjectWrapper($this$wrap$iv2);
                return loadImage($this$loadStaticImage, $this$wrap$iv);
            }
        }
        $this$wrap$iv = null;
        return loadImage($this$loadStaticImage, $this$wrap$iv);
    }

    @NotNull
    public static final <TranscodeType> RequestBuilder<TranscodeType> loadImage(@NotNull RequestBuilder<TranscodeType> $this$loadImage, @Nullable AssetObjectWrapper image) {
        return ImageLoader.INSTANCE.applyImageSource($this$loadImage, image);
    }

    @NotNull
    public static final <TranscodeType> RequestBuilder<TranscodeType> loadImage(@NotNull RequestBuilder<TranscodeType> $this$loadImage, @Nullable EntityObject imageObj) {
        return loadImage($this$loadImage, imageObj != null ? new AssetObjectWrapper(imageObj) : null);
    }

    @NotNull
    public static final <TranscodeType> RequestBuilder<TranscodeType> loadStaticImage(@NotNull RequestBuilder<TranscodeType> $this$loadStaticImage, @NotNull ImageType image) {
        // Static images skip both caches because a resource name alone would otherwise share cache
        // entries regardless of the signature.
        RequestBuilder<TranscodeType> request = loadStaticImage($this$loadStaticImage, image.getMachineName()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true));
        return request;
    }

    @NotNull
    public static final RequestBuilder<Drawable> loadStaticImage(@NotNull RequestManager $this$loadStaticImage, @NotNull ImageType image) {
        RequestBuilder<Drawable> request = loadStaticImage($this$loadStaticImage, image.getMachineName()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true));
        return request;
    }

    @NotNull
    public static final RequestBuilder<Drawable> loadImage(@NotNull RequestManager $this$loadImage, @Nullable EntityObject imageObj) {
        return loadImage($this$loadImage, imageObj != null ? new AssetObjectWrapper(imageObj) : null);
    }

    @NotNull
    public static final RequestBuilder<Drawable> loadImage(@NotNull RequestManager $this$loadImage, @Nullable AssetObjectWrapper image) {
        ImageLoader loader = ImageLoader.INSTANCE;
        // asDrawable fixes the transcode type so the generic applyImageSource returns a Drawable
        // request.
        RequestBuilder<Drawable> drawableRequest = $this$loadImage.asDrawable();
        return loader.applyImageSource(drawableRequest, image);
    }

    @NotNull
    public static final RequestBuilder<Drawable> loadStaticImage(@NotNull RequestManager $this$loadStaticImage, @Nullable String localImageName) {
        AssetObjectWrapper $this$wrap$iv;
        if (localImageName != null) {
            EntityObject $this$wrap$iv2 = ImageLoader.INSTANCE.createImageData(localImageName);
            if ($this$wrap$iv2 != null) {
                $this$wrap$iv = new AssetObjectWrapper($this$wrap$iv2);
                return loadImage($this$loadStaticImage, $this$wrap$iv);
            }
        }
        $this$wrap$iv = null;
        return loadImage($this$loadStaticImage, $this$wrap$iv);
    }
}
