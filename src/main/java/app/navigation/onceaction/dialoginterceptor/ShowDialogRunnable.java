/*
 * Builds and shows one alert with the message's title and text on the activity. Its only button
 * hands control back to PendingDialogs, which shows the next queued dialog for the activity's
 * current screen.
 */
package app.navigation.onceaction.dialoginterceptor;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.push.action.MessagePushAction;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs;

final class ShowDialogRunnable implements Runnable {

    private final ScreenActivity activity;
    private final MessagePushAction message;

    ShowDialogRunnable(ScreenActivity activity, MessagePushAction message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = ConfirmationDialogs.INSTANCE.createBuilder(activity);
        builder.setMessage(message.getMessage());
        builder.setTitle(message.getTitle());
        // Only the OK button advances the queue, so dismissing by back press or outside touch is
        // disabled to keep later dialogs from stalling.
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener) (dialog, which) -> PendingDialogs.access$onOkClick(PendingDialogs.INSTANCE, activity));
        builder.show();
    }
}
