/*
 * Singleton dismiss listener that navigates back when a dialog closes; the create button attaches
 * it to its success alert, so dismissing that alert leaves the screen.
 */
package app.news.workshop.buttons;

import app.paging.ScreenDslKt;
import app.synopsis.FavoriteUtils;

final class CloseOnDismissListener implements android.content.DialogInterface.OnDismissListener {
    public static final app.news.workshop.buttons.CloseOnDismissListener INSTANCE = new CloseOnDismissListener();
    
    CloseOnDismissListener() {
        super();
    }
    
    @java.lang.Override()
    public final void onDismiss(android.content.DialogInterface dialog) {
        FavoriteUtils.execute(ScreenDslKt.actionBack());
    }
}
