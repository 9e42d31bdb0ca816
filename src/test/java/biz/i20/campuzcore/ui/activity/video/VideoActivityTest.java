package biz.i20.campuzcore.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;

import app.AppRun;
import app.access.filter.ContentManager;
import app.action.ActionExecutor;
import app.entity.factory.ActionBuilder;
import app.entity.factory.ActionResolver;
import app.pdf.docfetch.PdfComponent;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.audio.AudioPlayerDialog;
import biz.i20.data.database.entity.wrap.assets.AssetDocument;
import exoplayer.delegate.ExoPlayerDelegate;

/**
 * Job 30: a video row opens VideoActivity, which plays the video's stream URL; an audio row plays in
 * the audio dialog; a YouTube video's screen (VCF "video") loads the YouTube player; a document opens
 * in the "pdf" component, downloaded from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void playsVideoAndAudioAndOpensDocument() throws Exception {
        AppRun.pointAtBackend();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Robolectric.buildActivity(LaunchScreenActivity.class).setup();
        AppRun.waitUntil("the content", () -> ContentManager.Companion.getEntityOfType("audio", 184) != null);
        AppRun.nextStarted();
        ActionExecutor.execute(ActionResolver.INSTANCE.resolve("list", "Media", Arrays.asList(entity("video", 181), entity("audio", 184))));
        ScreenActivity list = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the rows", () -> AppRun.shows(list.getWindow().getDecorView(), "Welcome message"));

        AppRun.tap(list.getWindow().getDecorView(), "Keynote recording");
        VideoActivity video = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the video", () -> video.getBinding().pg.getVisibility() == View.GONE);
        assertEquals(BackendStandIn.rootUrl() + "/media/keynote.mp4", playerUri(video));
        assertTrue(video.getBinding().video.getPlayer().getPlayWhenReady());

        AppRun.tap(list.getWindow().getDecorView(), "Welcome message");
        AppRun.waitUntil("the audio", () -> list.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AudioPlayerDialog && ((AudioPlayerDialog) f).getBinding().currentTime.length() > 0));

        ActionExecutor.execute(ActionBuilder.defaultAction(entity("video", 183)));
        ScreenActivity youtube = AppRun.open(AppRun.nextStarted());
        WebView player = AppRun.find(youtube.getWindow().getDecorView(), WebView.class);
        assertTrue(Shadows.shadowOf(player).getLastLoadData().data.contains("'M7lc1UVf-VE'"));

        ActionExecutor.execute(ActionResolver.INSTANCE.forDocument(new AssetDocument(entity("document", 182))));
        ScreenActivity pdf = AppRun.open(AppRun.nextStarted());
        View progress = AppRun.find(pdf.getWindow().getDecorView(), CircularProgressView.class);
        AppRun.waitUntil("the document", () -> progress.getVisibility() == View.GONE);
        assertTrue(Shadows.shadowOf(AppRun.find(pdf.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl().endsWith(":8080"));
        pdf.getCurrentComponent().getComponents().stream().flatMap(region -> region.getComponents().stream())
                .filter(c -> c instanceof PdfComponent).forEach(c -> ((PdfComponent) c).getServer().stop());
    }

    private static biz.i20.data.database.entity.EntityObject entity(String type, int id) {
        return ContentManager.Companion.getEntityOfType(type, id);
    }

    /** The address VideoActivity handed to its player. */
    private static String playerUri(VideoActivity activity) throws ReflectiveOperationException {
        Field delegate = VideoActivity.class.getDeclaredField("exoPlayerDelegate");
        Field uri = ExoPlayerDelegate.class.getDeclaredField("playerUri");
        delegate.setAccessible(true);
        uri.setAccessible(true);
        return String.valueOf(uri.get(delegate.get(activity)));
    }

}
