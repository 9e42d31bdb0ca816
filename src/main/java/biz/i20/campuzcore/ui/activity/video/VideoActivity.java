package biz.i20.campuzcore.ui.activity.video;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.MediaItem;
import biz.i20.ellero.base.component.BaseActivity;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import app.access.filter.ContentManager;
import app.alert.AlertManager;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.orientation.ScreenRotationHandler;
import app.ui.binding.VideoBinding;
import exoplayer.delegate.ExoPlayerDelegate;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00162\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0016B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\b\u001a\u00020\tH\u0014J\u0012\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0014J\u0010\u0010\u000e\u001a\u00020\u000b2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u0012\u0010\u0011\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0014J\b\u0010\u0012\u001a\u00020\u000bH\u0014J\u0010\u0010\u0013\u001a\u00020\u000b2\u0006\u0010\u0014\u001a\u00020\u0015H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lbiz/i20/campuzcore/ui/activity/video/VideoActivity;",
        "Lbiz/i20/ellero/base/component/BaseActivity;",
        "Lbiz/i20/campuzcore/databinding/ViewVideoAssetPlayerBinding;", "()V", "exoPlayerDelegate",
        "Lbiz/i20/exoplayerdelegate/ExoPlayerDelegate;", "screenRotationHandler",
        "Lbiz/i20/campuzcore/ng/engine/component/videoplaybackcomponent/ScreenRotationHandler;", "getLayoutId", "",
        "init", "", "savedInstanceState", "Landroid/os/Bundle;", "onConfigurationChanged", "newConfig",
        "Landroid/content/res/Configuration;", "onCreate", "onDestroy", "play", "video",
        "Lbiz/i20/data/database/object/wrap/assets/AssetVideo;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class VideoActivity extends BaseActivity<VideoBinding> {
    public static final Companion Companion = new Companion(null);
    private final ExoPlayerDelegate exoPlayerDelegate = new ExoPlayerDelegate();
    private ScreenRotationHandler screenRotationHandler = new ScreenRotationHandler(this);

    private final void loadVideo(MediaItem mediaItem) {
        Iterator it = kotlin.collections.CollectionsKt.listOf(new String[]{mediaItem.getPrimaryUrl(), mediaItem.getFallbackUrl()}).iterator();
        Object obj;
        // take the first address that is not blank
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            String candidate = (String) obj;
            if (true ^ StringsKt.isBlank((CharSequence) candidate)) {
                break;
            }
        }
        String url = (String) obj;
        if (url == null) {
            url = "";
        }

        ExoPlayerDelegate.UriVideoRequest source = ExoPlayerDelegate.UriVideoRequest.Companion.create(url, "");
        ExoPlayerDelegate delegate = this.exoPlayerDelegate;
        SimpleExoPlayerView simpleExoPlayerView = getBinding().video;
        Intrinsics.checkExpressionValueIsNotNull(simpleExoPlayerView, "binding.video");
        delegate.prepareExoPlayer(source, simpleExoPlayerView, null);
        // a video that can't be played (no address, nothing there) closes with the app's message
        this.exoPlayerDelegate.addOnPlayerErrorListener(error -> {
            finish();
            AlertManager.showErrorResource$default(AlertManager.INSTANCE, StringIds.audio_play_error, null, 2, null);
        });
        this.exoPlayerDelegate.addOnPlayerStateChangedListener(new ExoPlayerDelegate.OnPlayerStateChangedListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The player is ready, so the progress indicator gives way to the video
                if (com.google.android.exoplayer2.Player.STATE_READY == playbackState) {
                    CircularProgressView pg = VideoActivity.getBinding(VideoActivity.this).pg;
                    Intrinsics.checkExpressionValueIsNotNull(pg, "binding.pg");
                    pg.setVisibility(View.GONE);
                    PlayerView video = VideoActivity.getBinding(VideoActivity.this).video;
                    Intrinsics.checkExpressionValueIsNotNull(video, "binding.video");
                    video.setVisibility(View.VISIBLE);
                    PlayerView controlledVideo = VideoActivity.getBinding(VideoActivity.this).video;
                    Intrinsics.checkExpressionValueIsNotNull(controlledVideo, "binding.video");
                    controlledVideo.setUseController(true);
                }
            }
        });
        this.exoPlayerDelegate.play();
    }

    public static final VideoBinding getBinding(VideoActivity activity) {
        return activity.getBinding();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.exoPlayerDelegate.releaseVideoPlayer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkParameterIsNotNull(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        int i = newConfig.orientation;
        if (i == 2) {
            this.screenRotationHandler.setFullScreenMode();
        } else if (i == 1) {
            this.screenRotationHandler.setPortraitMode();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.view_video_asset_player;
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        VideoBinding videoBinding = getBinding();
        Intrinsics.checkExpressionValueIsNotNull(videoBinding, "binding");
        videoBinding.setActivity(this);
        EntityObject entityOfType = ContentManager.Companion.getEntityOfType("video", getIntent().getIntExtra("EXTRA_VIDEO_ID", 0));
        MediaItem wrap = entityOfType != null ? new MediaItem(entityOfType) : null;
        if (wrap == null) {
            finish();
            AlertManager.showErrorResource$default(AlertManager.INSTANCE, StringIds.audio_play_error, null, 2, null);
            return;
        }
        loadVideo(wrap);
    }

    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context context, MediaItem mediaItem) {
            Intrinsics.checkParameterIsNotNull(context, "ctx");
            Intrinsics.checkParameterIsNotNull(mediaItem, "video");
            return createIntent(context, mediaItem.getId());
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, int videoId) {
            Intrinsics.checkParameterIsNotNull(context, "ctx");
            Intent putExtra = new Intent(context, VideoActivity.class).putExtra("EXTRA_VIDEO_ID", videoId);
            Intrinsics.checkExpressionValueIsNotNull(putExtra, "Intent(ctx, VideoActivit…(EXTRA_VIDEO_ID, videoId)");
            return putExtra;
        }
    }
}
