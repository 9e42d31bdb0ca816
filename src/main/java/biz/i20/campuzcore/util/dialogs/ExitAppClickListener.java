/*
 * A shared button listener that closes the app by finishing whatever screen the screen manager
 * reports as topmost.
 */
package biz.i20.campuzcore.util.dialogs;

import android.content.DialogInterface;

import app.engine.manager.ScreenManager;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

final class ExitAppClickListener implements DialogInterface.OnClickListener {
    public static final ExitAppClickListener INSTANCE = new ExitAppClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ScreenActivity activity = ScreenManager.instance.getTopScreen();
        // When there is no top screen, there is nothing to finish, so the click does nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
