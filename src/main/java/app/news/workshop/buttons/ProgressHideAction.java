/*
 * Rx Action that hides the full-screen progress bar. NewsManagementButton runs it on the main
 * thread when a button action completes.
 */
package app.news.workshop.buttons;

import biz.i20.campuzcore.util.ViewUtil;

final class ProgressHideAction implements io.reactivex.functions.Action {
    public static final app.news.workshop.buttons.ProgressHideAction instance = new ProgressHideAction();
    
    @java.lang.Override()
    public final void run() {
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }
    
    private ProgressHideAction() {
        super();
    }
}
