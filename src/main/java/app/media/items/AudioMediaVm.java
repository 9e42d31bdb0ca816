/*
 * Wraps an audio asset as a media list item that shows a fixed audio icon through Glide and, when
 * clicked, hands the asset to the current screen's activity for playback. The click runs the base
 * onClick first, then openAudio, which finds the activity through the shared ScreenManager
 * instance rather than using the one it was given.
 */
package app.media.items;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.databinding.DrawableIds;
import app.screen.component.ScreenComponent;
import app.engine.manager.ScreenManager;
import app.paging.ViewUtilsKt;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.wrap.assets.AssetAudio;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

public final class AudioMediaVm extends MediaVm<AssetAudio> {
    // Default-argument bridge: bit 1 of mask selects the current asset.
    public static void openAudio$default(AudioMediaVm self, AssetAudio audio, int mask, Object handler) {
        // With mask 1, the passed audio is discarded, even if null, before openAudio's null check
        // runs.
        if ((mask & 1) != 0) {
            audio = self.getAsset();
        }

        self.openAudio(audio);
    }

    @Override
    public RequestBuilder<Drawable> provideDrawableRequest(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        RequestManager requestManager = Glide.with(ctx);
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(ctx)");
        // Every audio item shows this same icon; the asset is not read here.
        return ViewUtilsKt.loadBitmapDrawable(requestManager, DrawableIds.ic_media_item_audio);
    }

    @Override
    public void onClick(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        super.onClick(activity);
        openAudio(this.getAsset());
    }

    public final void openAudio(AssetAudio audio) {
        Intrinsics.checkParameterIsNotNull(audio, "audio");
        ScreenComponent screen = ScreenManager.instance.getCurrentScreenComponent();
        // With no current screen, or a screen without an activity, the request is dropped without
        // any error.
        if (screen != null) {
            ScreenActivity activity = screen.getCurrentActivity();
            if (activity != null) {
                activity.playAudio(audio);
            }
        }

    }

    public AudioMediaVm(AssetAudio asset) {
        super(asset);
        Intrinsics.checkParameterIsNotNull(asset, "asset");
    }
}
