/*
 * RxJava Action, shared through INSTANCE, that hides the full-screen progress bar; as a doFinally
 * step it runs after both success and error.
 */
package app.push.confirm;

import biz.i20.campuzcore.util.ViewUtil;

final class DismissProgressRunnable implements io.reactivex.functions.Action {
    @org.jetbrains.annotations.NotNull
    public static final app.push.confirm.DismissProgressRunnable INSTANCE = new DismissProgressRunnable();
    
    DismissProgressRunnable() {
        super();
    }
    
    @java.lang.Override()
    public final void run() {
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }
}
