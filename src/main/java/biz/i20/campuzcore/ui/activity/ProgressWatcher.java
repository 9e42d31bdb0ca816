/*
 * Shared progress channel where pushProgress() emits floats on one static PublishSubject and
 * observeProgress() exposes it read-only to listeners.
 */
package biz.i20.campuzcore.ui.activity;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressWatcher {
    public static final ProgressWatcher INSTANCE = new ProgressWatcher();
    private static final PublishSubject<Float> progressWatcher;

    static {
        PublishSubject<Float> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "PublishSubject.create<Float>()");
        progressWatcher = create;
    }

    private ProgressWatcher() {
    }

    public final Observable<Float> observeProgress() {
        // hide() keeps subscribers from casting back to the subject and pushing values themselves.
        Observable<Float> hide = progressWatcher.hide();
        Intrinsics.checkNotNullExpressionValue(hide, "progressWatcher.hide()");
        return hide;
    }

    public final void pushProgress(float progress) {
        // PublishSubject keeps no history, so subscribers see only values pushed after they
        // subscribe.
        progressWatcher.onNext(Float.valueOf(progress));
    }
}
