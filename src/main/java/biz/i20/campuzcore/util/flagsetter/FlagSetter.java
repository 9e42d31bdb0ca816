/*
 * Base class for sending a boolean flag for a model to a remote service, with at most one request
 * tracked per tag derived from the model. Subclasses supply the request through setFlagRemote and
 * the tag through computeTag, and setFlagState ties the two together. Every RxTrackable method
 * forwards to the injected instance, so tracked subscriptions live in that instance's tagged map
 * and composite.
 */
package biz.i20.campuzcore.util.flagsetter;

import app.rxtrackable.RxTrackable;
import app.rxtrackable.RxTrackableKt;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public abstract class FlagSetter<Model> implements RxTrackable {
    private final RxTrackable rxTrackable;

    public abstract Single<Model> setFlagRemote(Model model, boolean flagState);

    public FlagSetter(RxTrackable rxTrackable) {
        this.rxTrackable = rxTrackable;
    }

    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return this.rxTrackable.getTaggedDisposables();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.rxTrackable.getCompositeDisposable();
    }

    @Override
    public Disposable track(String subscriptionTag, Disposable disposable) {
        return this.rxTrackable.track(subscriptionTag, disposable);
    }

    @Override
    public Disposable track(Disposable disposable) {
        return this.rxTrackable.track(disposable);
    }

    @Override
    public void dispose(String subscriptionTag) {
        this.rxTrackable.dispose(subscriptionTag);
    }

    @Override
    public void connect(Disposable disposable) {
        this.rxTrackable.connect(disposable);
    }

    @Override
    public void trackSubscription(Disposable subscribe) {
        this.rxTrackable.trackSubscription(subscribe);
    }

    public abstract String computeTag(Model model);

    public final void setFlagState(Model model, boolean flagState) {
        // Models that compute the same tag share one slot, so the tag decides which calls cancel
        // each other.
        String tag = computeTag(model);
        // Only one remote request per tag; a pending one is cancelled instead
        if (getTaggedDisposables().get(tag) == null) {
            Single<Model> flagRemote = setFlagRemote(model, flagState);
            Consumer<Model> onSuccess = new Consumer<Model>() {
                @Override
                public final void accept(Model result) {
                    dispose(tag);
                }
            };
            // On error only the logger runs, so the tag is not disposed for a failed request.
            Disposable disposable = flagRemote.subscribe(onSuccess, new ConsumerAdapter(ErrorLogger.INSTANCE));
            // Registers the subscription under the tag on this object, which forwards to the
            // shared tracker.
            RxTrackableKt.trackReplace(disposable, tag, this);
            return;
        }
        // Example: two quick calls on one model, with true and then false. The first sends true;
        // the second finds it pending and only disposes it, so false is never sent.
        dispose(tag);
    }
}
