/*
 * Holds an owner's subscriptions in one CompositeDisposable plus a tag map, which is the state the
 * RxTrackable defaults work on.
 */
package app.rxtrackable;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The plain RxTrackable: holds the subscriptions of its owner until release() disposes them all.
 */
public class RxDisposableTracker implements RxTrackable {

    private final Map<String, Disposable> taggedDisposables = new HashMap<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return taggedDisposables;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Untagged, so dispose(tag) cannot reach it; only release() or untrack() affect it.
     */
    @Override
    public Disposable track(Disposable disposable) {
        compositeDisposable.add(disposable);
        return disposable;
    }

    @Override
    public void dispose(String subscriptionTag) {
        // CompositeDisposable.remove also disposes what it removes, so this cancels the tagged
        // subscription; an unknown tag does nothing.
        Disposable disposable = taggedDisposables.remove(subscriptionTag);
        if (disposable != null) {
            compositeDisposable.remove(disposable);
        }
    }

    /** Disposes every tracked subscription; the tracker can be used again afterwards. */
    public void release() {
        taggedDisposables.clear();
        compositeDisposable.dispose();
        // A disposed CompositeDisposable disposes anything added later at once, so a fresh one
        // lets the tracker be reused.
        compositeDisposable = new CompositeDisposable();
    }
}
