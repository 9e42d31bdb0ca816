package app.media.items;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import app.databinding.DimenIds;
import app.databinding.DrawableIds;
import app.ui.binding.AssetMediaBinding;
import app.ui.span.CutSquareCenterTransform;
import app.paging.BindingContextKt;
import app.paging.ViewUtilsKt;

import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.MediaUtilsKt;
import biz.i20.data.database.entity.wrap.assets.MediaItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\r\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0016J\u0010\u0010\u000b\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\rH\u0016J\u0018\u0010\u000e\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0018\u0010\u0011\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0012\u001a\u00020\u0002H\u0002J\u0016\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00100\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0016J\u0016\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00100\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0002\u00a8\u0006\u0018"},
        d2 = {"Lbiz/i20/campuzcore/feature/media/VideoMediaVm;", "Lbiz/i20/campuzcore/feature/media/MediaVm;", "Lbiz/i20/data/database/object/wrap/assets/AssetVideo;", "asset", "(Lbiz/i20/data/database/object/wrap/assets/AssetVideo;)V", "bindWith", "", "binding", "Lbiz/i20/campuzcore/databinding/ItemAssetMediaBinding;", "obtainTitle", "", "onClick", "activity", "Landroid/app/Activity;", "onVideoPreviewLoaded", "preview", "Landroid/graphics/drawable/Drawable;", "playVideo", "video", "provideDrawableRequest", "Lcom/bumptech/glide/RequestBuilder;", "ctx", "Landroid/content/Context;", "providePreviewRequest", "campuzcore_release"},
        mv = {1, 1, 16}
)
public final class VideoMediaVm extends MediaVm<MediaItem> {
    private final void playVideo(Activity activity, MediaItem video) {
        MediaUtilsKt.play(video, activity);
    }

    private final void onVideoPreviewLoaded(AssetMediaBinding binding, Drawable preview) {
        // The preview becomes the background; the play overlay is drawn on top as the image.
        ViewCompat.setBackground(binding.image, preview);
        binding.image.setImageBitmap(ZalveroUtil.INSTANCE.getBitmapFromDrawable(BindingContextKt.getRootContext(binding), DrawableIds.item_gallery_video_overlay));
        ImageViewCompat.setImageTintList(binding.image, (ColorStateList) null);
    }

    private final RequestBuilder<Drawable> providePreviewRequest(Context ctx) {
        int cornerRadius = ctx.getResources().getDimensionPixelSize(DimenIds.item_asset_media_corner_radius);
        int iconSize = ctx.getResources().getDimensionPixelSize(DimenIds.item_asset_media_icon_size);
        return MediaUtilsKt.loadPreview(this.getAsset(), ctx, new CutSquareCenterTransform(iconSize), new RoundedCorners(cornerRadius));
    }

    @Override
    public RequestBuilder<Drawable> provideDrawableRequest(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        RequestManager requestManager = Glide.with(ctx);
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(ctx)");
        return ViewUtilsKt.loadBitmapDrawable(requestManager, DrawableIds.ic_media_item_video);
    }

    @Override
    public void onClick(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        super.onClick(activity);
        this.playVideo(activity, this.getAsset());
    }

    @Override
    public void bindWith(AssetMediaBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        super.bindWith(binding);
        RequestBuilder<Drawable> previewRequest = this.providePreviewRequest(BindingContextKt.getRootContext(binding));

        CustomViewTarget<ImageView, Drawable> target = new CustomViewTarget<ImageView, Drawable>(binding.image) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                Intrinsics.checkParameterIsNotNull(resource, "resource");
                VideoMediaVm.this.onVideoPreviewLoaded(binding, resource);
            }

            @Override
            protected void onResourceCleared(Drawable drawable) {
                ViewCompat.setBackground(binding.image, drawable);
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                ViewCompat.setBackground(binding.image, drawable);
            }
        };

        previewRequest.into(target);

    }

    public VideoMediaVm(MediaItem asset) {
        super(asset);
        Intrinsics.checkParameterIsNotNull(asset, "asset");
    }
}
