/*
 * Handles the dismissal of the channel-created alert by running a menu action through
 * FavoriteUtils, which replaces the workshop with the start screen.
 */
package app.channel.workshop.section.access.rx;

import android.content.DialogInterface;

import app.entity.factory.ActionBuilder;
import app.synopsis.FavoriteUtils;

final class DismissListener implements DialogInterface.OnDismissListener {
    public static final DismissListener INSTANCE = new DismissListener();
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The menu (start) screen replaces the current one.
        FavoriteUtils.execute(ActionBuilder.fromMenu());
    }
    
    DismissListener() {
        super();
    }
}
