/*
 * Calls YoutubePlayerWebViewImpl's page callbacks directly on a player that wraps a Robolectric
 * WebView, and records what its listeners receive.
 */
package app.player.youtube;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.player.data.PlayerData;
import kotlin.Unit;

/** The player page's calls (ready, time, error) reach the listeners added to the player. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerWebViewImplTest {

    @Test
    public void deliversThePageCallbacksToItsListeners() {
        YoutubePlayerWebViewImpl player = new YoutubePlayerWebViewImpl(new WebView(RuntimeEnvironment.getApplication()));
        List<Object> heard = new ArrayList<>();
        // The listeners are Kotlin functions, so each lambda returns Unit.INSTANCE. All three
        // append to one list, so the assertion also checks delivery order.
        player.addOnPlayerReadyListener(data -> { heard.add(data); return Unit.INSTANCE; });
        player.addOnCurrentTimeChangedListener(millis -> { heard.add(millis); return Unit.INSTANCE; });
        player.addOnPlayerErrorListener(code -> { heard.add(code); return Unit.INSTANCE; });

        player.onPlayerReady(12.5);
        player.onCurrentTimeChanged(3.25);
        player.onPlayerError(150);

        // A ready time of 12.5 arrives as PlayerData(12500) and a time of 3.25 as 3250L, each
        // scaled by 1000; the error code 150 passes through unchanged as an int.
        assertEquals(List.of(new PlayerData(12500), 3250L, 150), heard);
    }
}
