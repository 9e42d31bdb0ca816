/*
 * Rx Action that hides the full-screen progress bar; run from doFinally once a vote request ends,
 * whether it succeeded or failed.
 */
package app.userpoint.vote;

import biz.i20.campuzcore.util.ViewUtil;

import io.reactivex.functions.Action;

final class ClearProgressAction implements Action {
    public static final ClearProgressAction INSTANCE = new ClearProgressAction();

    @Override
    public final void run() {
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }
}
