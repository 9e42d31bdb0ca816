/*
 * Seeds two videos and an audio entry, opens the Media screen from the menu and taps its rows one
 * after another on the same home activity. Video rows start VideoActivity, which is opened and
 * read through its binding. Audio rows show an AudioPlayerDialog fragment on the home activity.
 * The YouTube row's started intent is only read, never opened.
 */
package biz.i20.campuzcore.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.AppRun;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.audio.AudioPlayerDialog;

/**
 * The media screen: a video row plays the video's address in the video player, a
 * video without an address closes with the app's message, an audio row plays in the audio dialog
 * and a YouTube video's row opens its YouTube address.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void playsVideoAudioAndYoutube() {
        AppRun.pointAtBackend();
        // Robolectric's media player needs media info for a source before it can prepare. Every
        // source here reports a 5000 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        video("Robot demo", BackendStandIn.rootUrl() + "/media/keynote.mp4");
        // An empty address, so this row must not play.
        video("Lost recording", "");
        JsonObject lostAudio = new JsonObject();
        lostAudio.addProperty("name", "Lost talk");
        lostAudio.addProperty("audioFile", BackendStandIn.rootUrl() + "/media/lost-talk.mp3");
        BackendStandIn.store().add("audio", lostAudio);
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.openFromMenu(home, "Media");
        View media = home.getWindow().getDecorView();
        AppRun.waitUntil("the media rows", () -> AppRun.shows(media, "Robot demo") && AppRun.shows(media, "Lost recording")
                && AppRun.shows(media, "Welcome message"));

        AppRun.tap(media, "Robot demo");
        VideoActivity video = AppRun.open(AppRun.nextStarted());
        // Waits until the binding's pg view is gone before reading the player's state.
        AppRun.waitUntil("the video", () -> video.getBinding().pg.getVisibility() == View.GONE);
        Player player = video.getBinding().video.getPlayer();
        assertTrue(player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady());
        // Finished directly so that the next taps land on the Media screen again.
        video.finish();

        AppRun.tap(media, "Lost recording");
        VideoActivity lost = AppRun.open(AppRun.nextStarted());
        // The video screen finishes itself, and the message shows on the Media screen behind it.
        AppRun.waitUntil("the app's answer", () -> lost.isFinishing() && AppRun.shows(media, "The audio cannot be played"));

        AppRun.tap(media, "Welcome message");
        AppRun.waitUntil("the audio", () -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AudioPlayerDialog && ((AudioPlayerDialog) f).getBinding().currentTime.length() > 0));

        // This row is not added here. Its tap starts a view intent for its YouTube address instead
        // of the video player.
        AppRun.tap(media, "Campus tour");
        Intent youtube = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE", youtube.getDataString());

        // The lost talk's row may lie below the visible rows. Each poll scrolls half the list's
        // height down until the row shows, then scrolls zero so the tap finds it.
        RecyclerView rows = AppRun.find(media, RecyclerView.class);
        AppRun.waitUntil("the lost talk's row", () -> {
            rows.scrollBy(0, AppRun.shows(rows, "Lost talk") ? 0 : rows.getHeight() / 2);
            return AppRun.shows(rows, "Lost talk");
        });
        AppRun.tap(media, "Lost talk");
        // Passes only when no dialog holds this audio's id and the message shows, so the dialog
        // was either never shown or has already gone.
        AppRun.waitUntil("the audio's error", () -> home.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof AudioPlayerDialog && f.getArguments().getInt("EXTRA_AUDIO_ID") == lostAudio.get("id").getAsInt())
                && AppRun.shows(media, "The audio cannot be played"));
    }

    /** A video of the content, at the address. */
    private static void video(String name, String url) {
        // One store entry of type video, with a name, an address and a shared image.
        JsonObject video = new JsonObject();
        video.addProperty("name", name);
        video.addProperty("videoUrl", url);
        video.addProperty("image", BackendStandIn.rootUrl() + "/media/photo.png");
        BackendStandIn.store().add("video", video);
    }
}
