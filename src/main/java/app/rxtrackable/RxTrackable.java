/*
 * Contract for owners of Rx subscriptions: implementations supply the composite and the tag map,
 * and the default methods build tagging, replacing and untracking on top of them. Several defaults
 * are aliases of track().
 */
package app.rxtrackable;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Something that owns Rx subscriptions: they are kept in a composite, and optionally under a tag,
 * so that they are disposed together with their owner (or one by one, by tag).
 */
public interface RxTrackable {

    Map<String, Disposable> getTaggedDisposables();

    CompositeDisposable getCompositeDisposable();

    Disposable track(Disposable disposable);

    void dispose(String subscriptionTag);

    /**
     * Tracks the disposable under the tag; a subscription that still runs under the same tag is
     * disposed first.
     */
    default Disposable track(String subscriptionTag, Disposable disposable) {
        // Without this step, the older subscription under the tag would keep running after its map
        // entry is overwritten.
        dispose(subscriptionTag);
        getTaggedDisposables().put(subscriptionTag, disposable);
        getCompositeDisposable().add(disposable);
        return disposable;
    }

    default void trackSubscription(Disposable subscribe) {
        track(subscribe);
    }

    default Disposable trackSubscription(String subscriptionTag, Disposable disposable) {
        return track(subscriptionTag, disposable);
    }

    default void connect(Disposable disposable) {
        track(disposable);
    }

    default void connect(Disposable disposable, String subscriptionTag) {
        track(subscriptionTag, disposable);
    }

    /**
     * Adds to the composite directly, bypassing any implementation of track().
     */
    default void addToComposite(Disposable subscribe) {
        getCompositeDisposable().add(subscribe);
    }

    /** Stops tracking the disposable without disposing it. */
    default void untrack(Disposable disposable) {
        // Unlike remove, delete takes it out without disposing it; values().remove drops only the
        // first tag entry that holds it.
        getCompositeDisposable().delete(disposable);
        getTaggedDisposables().values().remove(disposable);
    }

    default boolean noSubscriptionOrDisposed(String subscriptionTag) {
        Disposable disposable = getTaggedDisposables().get(subscriptionTag);
        // Disposed entries stay in the map until their tag is replaced or disposed, so they count
        // the same as no subscription.
        return disposable == null || disposable.isDisposed();
    }
}
