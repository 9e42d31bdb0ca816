package biz.i20.campuzcore.ng.cloudmessaging.fcm;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.AppRun;
import app.network.ApiManager;
import backend.BackendStandIn;
import biz.i20.campuzcore.ng.cloudmessaging.gcm.RegistrationIntentService;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;
import biz.i20.campuzcore.ui.activity.StartTransparentActivity;

/** Job 4: the push token is registered; a push for news 111 posts a notification; opening it fetches the news and relaunches the app. */
@RunWith(RobolectricTestRunner.class)
public class ZalveroFirebaseMessagingServiceTest {

    @Test
    public void pushNotifiesAndOpensTheEntity() {
        ZalveroFirebaseMessagingService service = Robolectric.buildService(ZalveroFirebaseMessagingService.class).create().get();
        AppRun.pointAtBackend(); // after the service re-read the assets' keys
        Robolectric.buildService(RegistrationIntentService.class).create().startCommand(0, 1);
        AppRun.waitUntil("the push token", () -> !ApiManager.Companion.getInstance().getPushToken().isEmpty());

        Bundle data = new Bundle();
        data.putString("title", "News");
        data.putString("params", "{\"component\":{\"entity\":{\"id\":111,\"type\":\"news\"}}}");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        AppRun.waitUntil("the notification", () -> Shadows.shadowOf(manager).size() == 1);
        Notification notification = Shadows.shadowOf(manager).getAllNotifications().get(0);
        Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartTransparentActivity.class.getName(), open.getComponent().getClassName());

        Robolectric.buildActivity(StartTransparentActivity.class, open).setup();
        assertEquals(LaunchScreenActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // the request for the news registered the device with its push token
        assertEquals("fcm-" + FirebaseInstanceId.getInstance().getId(),
                BackendStandIn.store().pushToken(ZalveroUtil.INSTANCE.androidId()));
    }
}
