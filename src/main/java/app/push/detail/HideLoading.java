/*
 * Stateless RxJava Action, shared through INSTANCE, that hides the whole-screen progress bar; the
 * push fetch runs it in doFinally.
 */
package app.push.detail;

import biz.i20.campuzcore.util.ViewUtil;

final class HideLoading implements io.reactivex.functions.Action {
    public static final HideLoading INSTANCE = new HideLoading();

    HideLoading() {
    }

    @Override
    public final void run() {
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }
}
