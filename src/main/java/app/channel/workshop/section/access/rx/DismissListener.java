package app.channel.workshop.section.access.rx;

import android.content.DialogInterface;

import com.app.core.navigation.Navigator;
import app.paging.ScreenDslKt;

/**
 * Shared dismiss handler that always navigates to the root screen, whatever the dialog.
 */
final class DismissListener implements DialogInterface.OnDismissListener {
    public static final DismissListener INSTANCE = new DismissListener();
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        Navigator.open(ScreenDslKt.rootScreen());
    }
    
    DismissListener() {
        super();
    }
}
