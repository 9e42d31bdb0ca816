/*
 * Hides the full-screen progress bar; register attaches it with doFinally, so it runs after
 * success, error or disposal.
 */
package app.contest.entity;

import biz.i20.campuzcore.util.ViewUtil;

import io.reactivex.functions.Action;

final class HideLoaderOnFinish implements Action {
    public static final HideLoaderOnFinish INSTANCE = new HideLoaderOnFinish();

    @Override
    public final void run() {
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }
}
