/*
 * Base type for a parsed push payload that carries an optional title and message.
 * `buildNotification` turns these into an Android notification; tapping it opens
 * `StartTransparentActivity` with this controller. `createAction` yields the follow-up action
 * object. The default completes empty, and subclasses may override it. Subclasses must also
 * provide `toJson` so the controller can be serialized.
 */
package app.push.action;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.resourceprovider.ResourceProvider;

import biz.i20.campuzcore.ui.activity.StartTransparentActivity;
import biz.i20.data.database.entity.DCActionObject;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class PushController {


    private final String title;
    private final String message;

    static {
        new Companion();
    }

    public PushController(@Nullable String title, @Nullable String message) {
        this.title = title;
        this.message = message;
    }


    @NonNull
    public final Notification buildNotification(@NonNull Context ctx) {

        ResourceProvider resourceProvider = ResourceProvider.Companion.getInstance();
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String appName = resourceProvider.getAppName(ctx);

        // A blank title falls back to the app name.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "main")
                .setSmallIcon(ctx.getApplicationInfo().icon)
                .setLargeIcon(computeLargeIcon(ctx))
                .setContentTitle(title != null && !StringsKt.isBlank(title) ? title : appName)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(createPendingIntent(ctx));
        // Body text and the expandable big-text style are added only for a non-blank message.
        // Otherwise the notification shows just the title.
        if (message != null && !StringsKt.isBlank(message)) {
            builder.setContentText(message);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(message);
            builder.setStyle(bigTextStyle);
        }

        return builder.build();
    }

    @NonNull
    public Maybe<DCActionObject> createAction() {

        // By default, each subscriber gets `onComplete` immediately and receives no
        // `DCActionObject`.
        Object maybe = EmitterOnComplete.INSTANCE;
        if (maybe != null) {
            maybe = new MaybeAdapter((Function1) maybe);
        }
        Maybe<DCActionObject> listMaybe = Maybe.create((MaybeOnSubscribe<DCActionObject>) maybe);

        return listMaybe;

    }


    @NonNull
    private Bitmap computeLargeIcon(@NonNull Context ctx) {
        // Decodes the application's launcher icon resource into a bitmap for the large-icon slot.
        return BitmapFactory.decodeResource(
                ctx.getResources(),
                ctx.getApplicationInfo().icon
        );
    }

    @NonNull
    private PendingIntent createPendingIntent(@NonNull Context ctx) {
        // The request code is `Math.random()` scaled to the range 0–99999; for example, 0.123456
        // gives 12345. `FLAG_CANCEL_CURRENT` cancels any existing matching pending intent before
        // creating this one.
        return PendingIntent.getActivity(
                ctx,
                (int) (Math.random() * 100000),
                StartTransparentActivity.Companion.intentFor(ctx, this),
                PendingIntent.FLAG_CANCEL_CURRENT
        );
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    /**
     * The JSON must hold everything a matching `PushMessage.from(JsonObject)` needs to rebuild
     * this controller.
     */
    @NonNull
    public abstract JsonObject toJson();

    public static final class Companion {
        private Companion() {
        }
    }
}
