/*
 * A completion action that hides the full-screen progress bar. ManagementButton.onClick attaches
 * it with doOnComplete after observeOn, so it runs on the main thread.
 */
package app.channel.workshop.section.access.rx;

import biz.i20.campuzcore.util.ViewUtil;

import io.reactivex.functions.Action;

final class ProgressHideAction implements Action {
    public static final ProgressHideAction INSTANCE = new ProgressHideAction();
    
    ProgressHideAction() {
        super();
    }
    
    @Override
    public final void run() {
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }
}
