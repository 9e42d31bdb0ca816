package app.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.AppRun;
import backend.BackendStandIn;
import backend.BackendStore;
import biz.i20.campuzcore.ng.engine.fireto.broadcast.ZalveroBroadcastLiveVm;
import biz.i20.campuzcore.ng.engine.fireto.broadcast.ZalveroBroadcastOnlineVm;
import biz.i20.campuzcore.ng.engine.fireto.broadcast.ZalveroBroadcastScreenVm;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The menu's Live broadcast row opens the broadcast screen of the stream the Live screen names:
 * refused while the server has no such stream, then live with the stream's act, and online once
 * the status the screen polls every 3 minutes says the stream was recorded; its Share offers the act's
 * address.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastLiveComponentTest {

    @Test
    public void theLiveRowOpensTheStreamLiveThenOnline() {
        AppRun.pointAtBackend();
        BackendStore store = BackendStandIn.store();
        for (JsonElement screen : store.list("components")) {
            // Only the first component in component 80's first region gets the stream id.
            if (screen.getAsJsonObject().get("id").getAsInt() == 80) {
                screen.getAsJsonObject().getAsJsonArray("regions").get(0).getAsJsonObject().getAsJsonArray("components")
                        .get(0).getAsJsonObject().getAsJsonObject("entity").addProperty("STREAM_ID", 7201);
            }
        }
        store.touch();
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        // the status poll's clock is the main looper's, which the test moves on
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        try {
            AppRun.openFromMenu(home, "Live broadcast");
            ZalveroBroadcastScreenVm unknown = AppRun.open(AppRun.nextStarted());
            // With no act for stream 7201, the screen refuses and finishes itself.
            AppRun.waitUntil("the refusal", () -> unknown.isFinishing());
            assertEquals(unknown.getString(biz.i20.ellero.R.string.act_cannot_be_loaded), ShadowToast.getTextOfLatestToast());
            // The finished activity is cleared before the next one is opened.
            AppRun.endFinished();

            JsonObject act = JsonParser.parseString("{\"title\": \"Evening stream\", \"description\": \"Talks of the evening\", \"status\": \"live\", \"streamId\": 7201, \"alias\": \"evening\","
                    + " \"parts\": [{\"id\": 7202, \"title\": \"Evening\", \"start\": 0, \"duration\": 600}],"
                    + " \"file\": {\"id\": 7201, \"provider\": \"video_wowza\", \"url\": \"" + BackendStandIn.rootUrl() + "/media/keynote.mp4\"}}").getAsJsonObject();
            store.addTo("fire", "acts", act);
            JsonObject share = new JsonObject();
            share.addProperty("alias", "evening");
            // The share maps the act's alias to the act's path, using the id the store gave the
            // act.
            share.addProperty("redirect", "/fire/act/" + act.get("id").getAsInt());
            store.addTo("fire", "shares", share);
            AppRun.openFromMenu(home, "Live broadcast");
            ZalveroBroadcastScreenVm broadcast = AppRun.open(AppRun.nextStarted());
            // Opening the broadcast starts no further activity.
            assertEquals(null, org.robolectric.Shadows.shadowOf(AppRun.app()).peekNextStartedActivity());
            AppRun.waitUntil("the live broadcast", () -> shown(broadcast) instanceof ZalveroBroadcastLiveVm
                    && "Evening stream".equals(((ZalveroBroadcastLiveVm) shown(broadcast)).getTitle().get()));

            // Only the stored act changes; the screen sees the change at its next poll.
            act.addProperty("status", "online");
            // At two minutes, short of the three-minute poll, the screen is still live; one more
            // minute reaches the poll, and the online view follows.
            ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
            assertTrue(shown(broadcast) instanceof ZalveroBroadcastLiveVm);
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
            AppRun.waitUntil("the recorded broadcast", () -> shown(broadcast) instanceof ZalveroBroadcastOnlineVm);
            // the player area keeps its height; the info row shows the act's title (with its expand icon) and description
            android.view.View player = broadcast.findViewById(biz.i20.ellero.R.id.video_view_wrapper);
            AppRun.waitUntil("the info row", () -> AppRun.shows(broadcast.getWindow().getDecorView(), "Talks of the evening"));
            // A shown player with a height above 0 means the video area kept its size in the
            // online state.
            assertTrue(player.isShown() && player.getHeight() > 0);
            android.widget.TextView title = AppRun.text(broadcast.getWindow().getDecorView(), "Evening stream");
            // The first relative compound drawable is the expand icon at the title's start.
            assertTrue(title.getCompoundDrawablesRelative()[0] != null);

            // Share offers the act's one address: the app's host before the path the server gave
            ResolveInfo messenger = new ResolveInfo();
            // One activity is registered for plain-text sends, so the share has a target to offer
            // in the chooser.
            messenger.activityInfo = new ActivityInfo();
            messenger.activityInfo.packageName = "com.example.messenger";
            Shadows.shadowOf(broadcast.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);
            AppRun.tap(broadcast.findViewById(biz.i20.ellero.R.id.menu_act_share));
            Intent chooser = AppRun.nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The shared text is the app's host followed by the redirect path given to the share
            // alias.
            assertEquals("https://localhost/fire/act/" + act.get("id").getAsInt(),
                    ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            // Restoring the default handler keeps the main-thread scheduler from carrying over
            // into later tests.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    private static Object shown(ZalveroBroadcastScreenVm broadcast) {
        // The fragment in the container shows which state the broadcast is in.
        return broadcast.getSupportFragmentManager().findFragmentById(biz.i20.ellero.R.id.container);
    }
}
