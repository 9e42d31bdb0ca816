/*
 * Turns an AlertDialog into a Maybe. On subscription the dialog is built and shown on the main
 * thread; a tap emits the type at that index, and cancelling completes the Maybe empty. Disposing
 * the Maybe dismisses the dialog.
 */
package app.channel.workshop.secondary;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.post.Channel;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The channel type choice of the channel workshop: a single-choice dialog over the types a
 * channel can be created or edited with (feed, discussion, notification), the current one
 * checked. Emits the chosen type; completes empty when the dialog is cancelled.
 */
final class ChannelTypePickerDialog {
    static final ChannelTypePickerDialog instance = new ChannelTypePickerDialog();

    private static final Channel.ChannelType[] WORKSHOP_TYPES = {
            Channel.ChannelType.FEED,
            Channel.ChannelType.DISCUSSION,
            Channel.ChannelType.NOTIFICATION
    };

    private ChannelTypePickerDialog() {
    }

    Maybe<Channel.ChannelType> pickForWorkshop(Activity activity, Channel.ChannelType current) {
        return Maybe.<Channel.ChannelType>create(emitter -> {
            String[] titles = new String[WORKSHOP_TYPES.length];
            // Stays -1 when current is none of the three types, for example null, and then no item
            // is checked.
            int checked = -1;
            for (int i = 0; i < WORKSHOP_TYPES.length; i++) {
                titles[i] = ZalveroUtil.INSTANCE.toDisplay(WORKSHOP_TYPES[i], activity);
                if (WORKSHOP_TYPES[i] == current) checked = i;
            }
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setSingleChoiceItems(titles, checked, (d, which) -> {
                        emitter.onSuccess(WORKSHOP_TYPES[which]);
                        // Dismissing does not fire the cancel listener, so onComplete never
                        // follows a choice.
                        d.dismiss();
                    })
                    .setOnCancelListener(d -> emitter.onComplete())
                    .create();
            // Disposing before a choice closes the dialog, so it does not outlive its subscriber.
            emitter.setCancellable(dialog::dismiss);
            dialog.show();
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
