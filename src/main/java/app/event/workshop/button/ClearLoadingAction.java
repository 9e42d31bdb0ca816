/*
 * Hides the whole-screen progress bar; EventManagementButton attaches it with doOnTerminate to
 * remove the overlay its click shows.
 */
package app.event.workshop.button;

import biz.i20.campuzcore.util.ViewUtil;

import io.reactivex.functions.Action;

final class ClearLoadingAction implements Action
{
    public static final ClearLoadingAction INSTANCE;
    
    static {
        INSTANCE = new ClearLoadingAction();
    }
    
    public final void run() {
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }
}
