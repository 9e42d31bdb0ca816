/*
 * Closing the success alert shown after an event is created runs the back action, so the user
 * leaves the current screen.
 */
package app.event.workshop.button;

import android.content.DialogInterface;

import app.paging.ScreenDslKt;
import app.synopsis.FavoriteUtils;

final class PublishDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final PublishDismissListener INSTANCE = new PublishDismissListener();

    PublishDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FavoriteUtils.execute(ScreenDslKt.actionBack());
    }
}
