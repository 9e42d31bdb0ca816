/*
 * Plays a video from the component's entity in a WebView-based YouTube player. createView inflates
 * component_video and builds the player over its youtubeView. onViewCreated then picks a video
 * entity and asks the player to load its URL, or shows an error alert when none qualifies. The
 * binding and player fields are filled only in createView, so onViewCreated must run after it or
 * playVideo throws for an uninitialized player.
 */
package app.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.alert.AlertManager;
import app.player.youtube.YoutubePlayer;
import app.player.youtube.YoutubePlayerWebViewImpl;
import app.ui.binding.ComponentVideoBinding;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * xml tarafındaki component_video'nun karşılığı
 */
public final class VideoComponent extends EntityComponent {
    public VideoComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    private ComponentVideoBinding binding;
    /**
     * Created over the inflated WebView in createView; playVideo throws
     * UninitializedPropertyAccessException if it is still null.
     */
    private YoutubePlayer player;

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_video, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026ent_video, parent, false)");
        this.binding = (ComponentVideoBinding)binding;
        ComponentVideoBinding videoBinding = this.binding;
        if (videoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        WebView youtubeView = videoBinding.youtubeView;
        Intrinsics.checkExpressionValueIsNotNull(youtubeView, "binding.youtubeView");
        this.player = new YoutubePlayerWebViewImpl(youtubeView);
        videoBinding = this.binding;
        if (videoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = videoBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        super.onViewCreated(v);
        EntityObject entity = this.getEntity();
        // The entity itself is preferred whenever it carries its own videoUrl field.
        EntityObject video = this.getEntity();
        if (!video.has("videoUrl")) {
            video = null;
        }

        // Fall back to the first related video entity that carries a URL
        if (video == null) {
            // Only the element at index 0 of the combined "video" and "assetVideo" related list is
            // examined; its videoUrl is checked, and no later entries are tried.
            video = CollectionsKt.getOrNull(entity.getRelatedOf(new String[]{"video", "assetVideo"}), 0);
            if (video == null || !video.has("videoUrl")) {
                video = null;
            }
        }

        if (video == null) {
            AlertManager.showError$default(AlertManager.INSTANCE, v.getContext().getString(R.string.unable_to_play_video), (String)null, 2, (Object)null);
        } else {
            this.playVideo(video);
        }
    }

    private void playVideo(EntityObject video) {
        YoutubePlayer player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
        }

        // Callers pass only entities that already passed the has("videoUrl") check.
        player.loadVideoByUrl(video.getStringOrEmpty("videoUrl"));
    }
}
