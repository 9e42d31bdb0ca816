/*
 * Same hiding as for registration, attached with doFinally to the unregister chain, so the loader
 * goes away on success, error or disposal.
 */
package app.contest.entity;

import biz.i20.campuzcore.util.ViewUtil;

import io.reactivex.functions.Action;

final class HideLoaderOnUnregisterFinish implements Action {
    public static final HideLoaderOnUnregisterFinish INSTANCE = new HideLoaderOnUnregisterFinish();

    @Override
    public final void run() {
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }
}
