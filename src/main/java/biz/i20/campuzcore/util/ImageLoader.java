/*
 * Resolves image assets into Glide requests or direct ImageView content. A static asset is looked
 * up first as a file in the current instance's image store, then as a drawable resource of the
 * app. A downloaded asset becomes a URL built from the configured asset path. applyImageSource,
 * imageExists and displayImage repeat this lookup order, and each Glide request built here gets a
 * per-server signature plus DEFAULT_OPTIONS.
 */
package biz.i20.campuzcore.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.settings.AppConfig;
import app.paging.ViewUtilsKt;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.ui.activity.BaseActivity;
import biz.i20.campuzcore.util.imagecache.InstanceDirectoryFactory;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();
    /**
     * Built once in the static block: no animation, and every resource variant is cached on disk.
     */
    private static final RequestOptions DEFAULT_OPTIONS;

    private ImageLoader() {
    }

    @NotNull
    public static final RequestBuilder<Drawable> loadImage(@NotNull Context ctx, @Nullable EntityObject entity) {
        // Goes through getGlideRequests so that a destroyed activity does not receive the load.
        return ImageExtensionsKt.loadImage(INSTANCE.getGlideRequests(ctx), entity);
    }

    private final RequestManager getGlideRequests(Context context) {
        // Glide refuses to start loads for a destroyed activity, so a BaseActivity that has been
        // destroyed is swapped for the application context.
        RequestManager glide = context instanceof BaseActivity && ((BaseActivity) context).hasBeenDestroyed() ? Glide.with(ViewUtilsKt.getAppContext()) : Glide.with(context);
        return glide;
    }

    // Ties cached images to the currently selected server instance
    private final RequestOptions createSignatureOptions() {
        // Example: with current server id 7 the key is "server7", so a different server gives a
        // different cache key for the same image source.
        BaseRequestOptions<?> options = new RequestOptions().signature(new ObjectKey("server" + ZalveroServerInfoStorage.INSTANCE.getCurrentServer().info().getId()));
        return (RequestOptions) options;
    }

    private final boolean isVectorDrawable(Drawable drawable) {
        // The platform VectorDrawable class only exists from Lollipop on, so older devices can
        // only hold the compat type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return drawable instanceof VectorDrawableCompat;
        }
        return drawable instanceof VectorDrawableCompat || (drawable instanceof VectorDrawable);
    }

    @NotNull
    public final EntityObject toImageData(@NotNull ImageType standardImage) {
        return createImageData(standardImage.getMachineName());
    }

    @NotNull
    public final EntityObject createImageData(@Nullable String imageName) {
        // Builds a model-less entity holding just the image name and the static source type; a
        // null name is stored as it is.
        EntityObject entity = new EntityObject((DCEntityModel) null, 1, (DefaultConstructorMarker) null);
        entity.put("image", (Object) imageName);
        entity.put("type", (Object) AssetObjectWrapper.Source.STATIC.getMachineName());
        return entity;
    }

    @NotNull
    public final <TranscodeType> RequestBuilder<TranscodeType> applyImageSource(@NotNull RequestBuilder<TranscodeType> builder, @Nullable AssetObjectWrapper image) {
        Context context = ViewUtilsKt.getAppContext();
        // A null image falls back to loading an empty string, the same as an image with a blank
        // name below.
        if (image == null) {
            builder.load("");
        } else {
            if (!StringsKt.isBlank(image.getName())) {
                switch (image.getSource()) {
                    case STATIC:
                        String imageName = image.getLocalName();
                        // Step one for static images: a file in the current instance's image store
                        // takes precedence over any bundled resource of the same name.
                        File staticImageFile = InstanceDirectoryFactory.INSTANCE.getInstanceDirectory().getImageStore().findImage(imageName);
                        if (staticImageFile == null) {
                            int localImageResourceId = CommonUtils.getDrawableResId(context, imageName);
                            // Resource id 0 means no drawable matched the name, so the failure is
                            // logged before the request is given that id.
                            if (localImageResourceId == 0) {
                                timber.log.Timber.e("Failed to load image=" + image);
                                builder = builder.load(Integer.valueOf(localImageResourceId));
                                break;
                            }
                            try {
                                // The drawable is inflated only to learn its type: vector
                                // resources go through loadVector, and all others are loaded by
                                // id.
                                Drawable drawable = ContextCompat.getDrawable(context, localImageResourceId);
                                boolean isVectorImage = drawable != null && isVectorDrawable(drawable);
                                if (isVectorImage) {
                                    builder = ViewUtilsKt.loadVector(builder, localImageResourceId);
                                    break;
                                }
                                builder = builder.load(Integer.valueOf(localImageResourceId));
                                break;
                            } catch (Resources.NotFoundException e) {
                                builder = ViewUtilsKt.loadVector(builder, localImageResourceId);
                                break;
                            }
                        } else {
                            builder.load(staticImageFile);
                            break;
                        }
                    case DOWNLOAD:
                        // Downloaded images are fetched from the URL that buildImageUrl derives
                        // from the asset name.
                        String urlToDownload = buildImageUrl(image.getName());
                        builder.load(urlToDownload);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                timber.log.Timber.e("Error, image " + image.getId() + " has no name.");
                builder.load("");
            }
        }
        // Both option sets are applied after the source on every path, so each request from this
        // method carries the server signature and the default caching.
        RequestBuilder<TranscodeType> request = builder.apply(createSignatureOptions()).apply(DEFAULT_OPTIONS);
        return request;
    }

    /**
     * Answers with the same lookup order as applyImageSource but loads nothing. A blank name gives
     * false. A static image counts as present if its store file exists; failing that, its drawable
     * resource id must be non-zero and must inflate to a non-null drawable. A downloaded image is
     * reported as present with no network check.
     */
    public final boolean imageExists(@NotNull Context ctx, @NotNull AssetObjectWrapper image) {
        boolean result = false;
        if (!StringsKt.isBlank(image.getName())) {
            switch (image.getSource()) {
                case STATIC:
                    String imageName = image.getLocalName();
                    File file = InstanceDirectoryFactory.INSTANCE.getInstanceDirectory().getImageStore().findImage(imageName);
                    boolean drawableFound = true;
                    if (file == null) {
                        int localImageResourceId = CommonUtils.getDrawableResId(ctx, imageName);
                        if (localImageResourceId != 0) {
                            try {
                                Drawable drawable = ContextCompat.getDrawable(ctx, localImageResourceId);
                                if (drawable == null) {
                                    drawableFound = false;
                                }
                            }
                            catch (Resources.NotFoundException e) {
                                drawableFound = false;
                            }
                            result = drawableFound;
                            break;
                        } else {
                            break;
                        }
                    } else {
                        // When the store returns a file, its existence on disk alone decides the
                        // answer.
                        return file.exists();
                    }
                case DOWNLOAD:
                    result = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        else {
            return result;
        }
        return result;
    }

    /**
     * Shows an image directly in the view and returns whether something was set. A null image, a
     * blank name, a missing resource id or a store file that does not exist clears the view and
     * returns false.
     */
    public final boolean displayImage(@NotNull ImageView iv, @Nullable AssetObjectWrapper image) {
        Context ctx = iv.getContext();
        if (image == null) {
            iv.setImageDrawable((Drawable) null);
            return false;
        } else if (StringsKt.isBlank(image.getName())) {
            timber.log.Timber.e("Error, image " + image.getId() + " has no name.");
            iv.setImageDrawable((Drawable) null);
            return false;
        } else {
            switch (image.getSource()) {
                case STATIC:
                    String imageName = image.getLocalName();
                    File file = InstanceDirectoryFactory.INSTANCE.getInstanceDirectory().getImageStore().findImage(imageName);
                    if (file == null) {
                        int localImageResourceId = CommonUtils.getDrawableResId(ctx, imageName);
                        if (localImageResourceId == 0) {
                            timber.log.Timber.e("Failed to load image=" + image);
                            break;
                        }
                            try {
                                Drawable drawable = ContextCompat.getDrawable(ctx, localImageResourceId);
                                // Vector drawables are rendered to a bitmap by
                                // getBitmapFromDrawable before being set; other drawables are set
                                // by resource id.
                                if (drawable != null && isVectorDrawable(drawable)) {
                                    ZalveroUtil zalveroUtil = ZalveroUtil.INSTANCE;
                                    iv.setImageBitmap(zalveroUtil.getBitmapFromDrawable(ctx, localImageResourceId));
                                }
                                else {
                                    iv.setImageResource(localImageResourceId);
                                }
                                return true;
                            }
                            catch (Resources.NotFoundException e) {
                                // A resource that cannot be inflated is still set on the view by
                                // id, but the method reports false.
                                iv.setImageResource(localImageResourceId);
                                return false;
                            }
                    } else if (file.exists()) {

                        iv.setImageURI(Uri.fromFile(file));
                        return true;
                    } else {
                        break;
                    }
                case DOWNLOAD:
                    String url = buildImageUrl(image.getName());
                    // The download goes through Glide with the same signature and options as
                    // applyImageSource. True is returned as soon as the request is queued, before
                    // the image has arrived.
                    Glide.with(iv.getContext()).load(url).apply(createSignatureOptions()).apply(DEFAULT_OPTIONS).into(iv);
                    return true;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Reached only through the breaks above, so static images that cannot be resolved
            // leave the view empty.
            iv.setImageDrawable((Drawable) null);
            return false;
        }
    }

    @NotNull
    public final String buildImageUrl(@NotNull String imageName) {

        // The configured asset path is the base against which CommonUtils.resolveUrl resolves the
        // image name.
        String assetPath = AppConfig.Companion.getInstance().getAssetPath();
        String generateUrl = CommonUtils.resolveUrl(imageName, assetPath);

        return generateUrl;
    }

    public final boolean isImageAvailable(@Nullable String imageName) {
        // True only for a non-blank name found in the instance image store or as a drawable
        // resource; downloadable assets are not considered here.
        return imageName != null && !StringsKt.isBlank(imageName) && (InstanceDirectoryFactory.INSTANCE.getInstanceDirectory().getImageStore().hasImage(imageName) || CommonUtils.getDrawableResId(ViewUtilsKt.getAppContext(), imageName) != 0);
    }

    static {
        // DiskCacheStrategy.ALL stores both the source data and the decoded, transformed result;
        // dontAnimate turns off Glide's transition when the image appears.
        BaseRequestOptions<?> options = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
        DEFAULT_OPTIONS = (RequestOptions) options;
    }
}
