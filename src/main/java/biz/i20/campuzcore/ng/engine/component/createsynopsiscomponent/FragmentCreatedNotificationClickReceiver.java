/*
 * On a notification click, stores the three extras through FragmentCreatedPrefs for later pickup,
 * then starts the app's launcher activity in a new task.
 */
package biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Handles a click on the "fragment created" notification: keeps the stream, time and message of
 * the fragment for the app to pick up (FragmentCreatedPrefs.pollAction) and brings the app to the
 * front.
 */
public final class FragmentCreatedNotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // A missing stream id or start time is saved as 0, and a missing message as null.
        FragmentCreatedPrefs.Companion.getInstance().saveAction(
                intent.getIntExtra("EXTRA_STREAM_ID", 0),
                intent.getLongExtra("EXTRA_START_TIME", 0L),
                intent.getStringExtra("EXTRA_STREAM_MESSAGE"));
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // There is no launch intent when the package has no launcher activity; then only the save
        // takes place.
        if (launch != null) {
            // A receiver's context is not an activity, so starting one from it requires a new
            // task.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(launch);
        }
    }
}
