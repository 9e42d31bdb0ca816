/*
 * Runs ZalveroFirebaseMessagingService's message handling directly and checks what it posts to the
 * NotificationManager and where a tap leads. Seeded news items live in the BackendStandIn store,
 * and a push points at one through the JSON "params" string built by pushAbout. tapOpensTheNews
 * follows the notification's content intent to the news page. The first test also runs the
 * registration service by hand and then checks that the store recorded the push token under the
 * device's id.
 */
package biz.i20.campuzcore.ng.cloudmessaging.fcm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import app.AppRun;
import app.network.ApiManager;
import backend.BackendStandIn;
import biz.i20.campuzcore.ng.cloudmessaging.gcm.RegistrationIntentService;
import biz.i20.campuzcore.util.ZalveroUtil;

/**
 * A push about news posts a notification (one without content posts none); tapping it opens that
 * news on the open app, whose requests registered the device's push token at the server; a push
 * without a title opens its news too.
 */
@RunWith(RobolectricTestRunner.class)
public class ZalveroFirebaseMessagingServiceTest {

    @Test
    public void pushNotifiesAndOpensTheNews() {
        AppRun.pointAtBackend();
        int newsId = addNews("Room 5 is open again", "The heating works.");
        AppRun.launch();

        Intent registration;
        // Launch may start several services; this skips them until the registration service's
        // intent comes up.
        do {
            registration = Shadows.shadowOf(AppRun.app()).getNextStartedService();
        } while (!registration.getComponent().getClassName().equals(RegistrationIntentService.class.getName()));
        // Robolectric only records started services and does not run them, so the command is run
        // by hand on a built service.
        Robolectric.buildService(RegistrationIntentService.class, registration).create().startCommand(0, 1);
        AppRun.waitUntil("the push token", () -> !ApiManager.Companion.getInstance().getPushToken().isEmpty());

        ZalveroFirebaseMessagingService service = Robolectric.buildService(ZalveroFirebaseMessagingService.class).create().get();
        // A push with a title but no params points at nothing; the check below, that exactly one
        // notification was posted, shows that this push posted none.
        Bundle empty = new Bundle();
        empty.putString("title", "Nothing to open");
        service.onMessageReceived(new RemoteMessage(empty));
        Bundle data = pushAbout(newsId);
        data.putString("title", "Campus news");
        service.onMessageReceived(new RemoteMessage(data));
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE));
        AppRun.waitUntil("the notification", () -> notifications.size() > 0);
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        // The notification's title comes from the push's "title" entry.
        assertEquals("Campus news", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        tapOpensTheNews(notification, "Room 5 is open again");
        // Opening the notification's intent must have removed every posted notification.
        assertEquals("the tap cleared the notifications", 0, notifications.size());
        // the app's next requests registered the device with its push token
        assertEquals("fcm-" + FirebaseInstanceId.getInstance().getId(),
                BackendStandIn.store().pushToken(ZalveroUtil.INSTANCE.androidId()));
    }

    @Test
    public void pushWithoutTitleOpensTheNews() {
        AppRun.pointAtBackend();
        int newsId = addNews("Library hours changed", "Open until ten.");
        AppRun.launch();

        ZalveroFirebaseMessagingService service = Robolectric.buildService(ZalveroFirebaseMessagingService.class).create().get();
        // The bundle holds only params and no title, yet a notification is still posted and opens
        // the news.
        service.onMessageReceived(new RemoteMessage(pushAbout(newsId)));
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE));
        AppRun.waitUntil("the notification", () -> notifications.size() > 0);

        tapOpensTheNews(notifications.getAllNotifications().get(0), "Library hours changed");
    }

    /** A published news item in the stand-in store; its id. */
    private static int addNews(String name, String info) {
        JsonObject news = new JsonObject();
        news.addProperty("name", name);
        news.addProperty("info", info);
        news.addProperty("publicationStatus", "published");
        return BackendStandIn.store().add("news", news).get("id").getAsInt();
    }

    /** A push's data that points at the news item. */
    private static Bundle pushAbout(int newsId) {
        Bundle data = new Bundle();
        // The params value is itself JSON text, nested as component, then entity, then id and
        // type; the id goes in unquoted, as a number.
        data.putString("params", "{\"component\":{\"entity\":{\"id\":" + newsId + ",\"type\":\"news\"}}}");
        return data;
    }

    /** Taps the notification and waits for the news page it opens to show the news' name. */
    private static void tapOpensTheNews(Notification notification, String name) {
        // The content intent is opened first; the activity it opens then starts the news page,
        // which is taken from the next started intent.
        AppRun.open(Shadows.shadowOf(notification.contentIntent).getSavedIntent());
        Activity page = AppRun.open(AppRun.nextStarted());
        View root = page.getWindow().getDecorView();
        AppRun.waitUntil("the news page", () -> AppRun.shows(root, name));
    }
}
