/*
 * Handles incoming FCM messages. When push notifications are enabled in settings, it turns the
 * message into a PushController and offers it to the topmost screen. It posts a system
 * notification only if that screen does not intercept it. A message that yields no controller is
 * dropped silently.
 */
package biz.i20.campuzcore.ng.cloudmessaging.fcm;

import android.app.Notification;
import android.content.Intent;

import androidx.annotation.NonNull;

import biz.i20.campuzcore.application.ZalveroCoreApplication;
import app.engine.manager.ScreenManager;
import app.push.PushMessage;
import app.push.PushUtils;
import app.push.action.PushController;
import app.settings.AppSettings;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public final class ZalveroFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Settings are fetched once, when the service is constructed, but the enabled flag is read
     * again for every message.
     */
    private final AppSettings settings = ZalveroCoreApplication.Companion.getSettingsManager();

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        Intent intent = remoteMessage.toIntent();

        timber.log.Timber.d("FCM Push obtained " + intent.getExtras(), new Object[0]);

        // When notifications are disabled, the message is only logged.
        if (this.settings.getPushNotificationsEnabled()) {

            PushController pushController = PushMessage.COMPANION.fromRemoteMessage(remoteMessage);
            if(pushController == null) {
                return;
            }

            ScreenActivity activity = ScreenManager.instance.getTopScreen();

            // If no screen is on top, intercepted stays false and the notification is always
            // posted.
            boolean intercepted = false;
            if (activity != null) {
                intercepted = activity.interceptPushController(pushController);
            }

            timber.log.Timber.d("FCM Push intercepted=" + intercepted, new Object[0]);

            if (!intercepted) {
                Notification notification = pushController.buildNotification(this);
                PushUtils.INSTANCE.sendNotification(this, notification);
            }
        }
    }
}
