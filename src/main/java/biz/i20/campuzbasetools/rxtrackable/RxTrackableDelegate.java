/*
 * Collects an owner's Rx subscriptions. add returns its argument, so it can wrap a subscribe call
 * inline.
 */
package biz.i20.campuzbasetools.rxtrackable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions of an owner that can't implement RxTrackable itself (an activity with
 * another base class); dispose() ends them all.
 */
public final class RxTrackableDelegate {

    private CompositeDisposable disposables = new CompositeDisposable();

    public Disposable add(Disposable disposable) {
        disposables.add(disposable);
        return disposable;
    }

    public void dispose() {
        disposables.dispose();
        // A disposed CompositeDisposable disposes anything added later at once, so a fresh one
        // lets the owner subscribe again after dispose().
        disposables = new CompositeDisposable();
    }
}
