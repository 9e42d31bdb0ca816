/*
 * Builds and shows the addressee warning dialog whenever its Single is subscribed, and turns the
 * user's response into one boolean emission. Cancel and dismissal emit false, yes emits true, and
 * yes-always also stores the setting that makes AddresseeOptionWarningDialog skip the dialog
 * later.
 */
package app.fenririo.addressee.warning;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.databinding.StringIds;
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class WarningSubscriber implements SingleOnSubscribe<Boolean> {
    final Context ctx;
    final AddresseeWarningSettings settings;

    WarningSubscriber(Context ctx, AddresseeWarningSettings settings) {
        this.ctx = ctx;
        this.settings = settings;
    }

    @java.lang.Override()
    public final void subscribe(SingleEmitter<Boolean> source) {
        // Every button and the cancel listener share the same emitter, so whichever the user
        // triggers first settles the Single.
        AlertDialog.Builder builder = ConfirmationDialogs.INSTANCE.createBuilder(ctx);
        builder.setMessage(StringIds.alert_single_option);
        builder.setNeutralButton(android.R.string.cancel, new CancelClickListener(source));
        builder.setNegativeButton(StringIds.yes, new ConfirmClickListener(source));
        builder.setOnCancelListener(new DismissCancelListener(source));
        builder.setPositiveButton(StringIds.yes_always, new DialogInterface.OnClickListener() {
            @java.lang.Override()
            public final void onClick(DialogInterface dialog, int which) {
                // remember the choice so the warning is skipped next time
                settings.setAlwaysYes(true);
                source.onSuccess(true);
            }
        });
        builder.show();
    }
}
