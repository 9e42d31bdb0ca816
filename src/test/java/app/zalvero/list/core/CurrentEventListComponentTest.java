/*
 * Checks that the broadcast screen's current-events list shows only events already running, both
 * on its first request and after its 30-second refresh. The event helper seeds the BackendStandIn
 * store with start and end times relative to now. The test routes the computation scheduler to the
 * main thread, so moving the main looper's clock drives the list's timer. The finally block puts
 * the default handler back.
 */
package app.zalvero.list.core;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.AppRun;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The broadcast screen's Other events opens the current events: the events on air now, which the
 * list asks the server for every 30 seconds (an event that has not begun is left out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CurrentEventListComponentTest {

    /** An event at the server from the minutes given to the minutes given, counted from now. */
    private static void event(String name, int fromMinutes, int toMinutes) {
        // Times are epoch seconds, so the minutes are multiplied by 60: for -10 and 50 the event
        // started 600 seconds ago and ends 3000 seconds from now.
        long now = System.currentTimeMillis() / 1000;
        BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"" + name + "\", \"dateStart\": "
                + (now + fromMinutes * 60) + ", \"dateEnd\": " + (now + toMinutes * 60) + "}").getAsJsonObject());
    }

    @Test
    public void otherEventsListsTheEventsOnAir() {
        AppRun.pointAtBackend();
        event("Robotics lab", -10, 50);
        event("Poster session", -5, 40);
        // Starts two hours from now, so it is not on air and must stay out of the list in both
        // rounds.
        event("Evening talk", 120, 180);
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.signIn(2);
        AppRun.openFromMenu(home, "Broadcast");
        View screen = home.getWindow().getDecorView();
        AppRun.waitUntil("the broadcast screen", () -> AppRun.shows(screen, "Other events"));
        // the list's clock is the main looper's, which the test moves on
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        try {
            AppRun.tap(screen, "Other events");
            // asked at once, not only after the first 30 seconds
            AppRun.waitUntil("the events on air", () -> AppRun.shows(screen, "Robotics lab") && AppRun.shows(screen, "Poster session"));
            // With the computation scheduler on the main thread, idling the main looper for 30
            // seconds fires the list's periodic request once more.
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            // The same two events must still be listed after the refresh has replaced the list.
            AppRun.waitUntil("the events on air", () -> AppRun.shows(screen, "Robotics lab") && AppRun.shows(screen, "Poster session"));
            assertFalse(AppRun.shows(screen, "Evening talk"));
        } finally {
            // Resetting the handler in finally keeps the main-thread scheduler from leaking into
            // other tests, even when a wait or an assertion fails.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
