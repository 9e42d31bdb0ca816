/*
 * Shared no-argument function that hides the full-screen progress bar; onVoteClick passes it to
 * the polls delegate, which decides when to call it. invoke returns Unit after hiding.
 */
package app.contest.entity;

import biz.i20.campuzcore.util.ViewUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HideLoaderAction extends Lambda implements Function0 {
    public static final HideLoaderAction INSTANCE = new HideLoaderAction();

    @Override
    public Object invoke() {
        this.hideLoader();
        return Unit.INSTANCE;
    }

    public final void hideLoader() {
        ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
    }

    HideLoaderAction() {
        super(0);
    }
}
