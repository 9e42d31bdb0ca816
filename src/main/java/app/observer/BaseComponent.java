/*
 * Base class for entity components that react to changes of their entity. onViewCreated binds each
 * new view through bindView and subscribes once, under a tag, to entity updates, calling
 * onDataChanged on the main thread for each one. refreshView replaces the root view at the same
 * position in its parent, which runs onViewCreated again. executeAction and vote give subclasses
 * access to actions and poll voting.
 */
package app.observer;

import android.view.View;
import android.view.ViewGroup;

import app.alert.AlertManager;
import app.event.model.PollVoteBody;
import app.events.EventFactory;
import app.network.ApiManager;
import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.collections.CollectionsKt;

/**
 * An entity component that observes its entity: once its view exists it binds it (bindView) and
 * calls onDataChanged after each update of the entity.
 */
public abstract class BaseComponent extends DCEntityComponent {

    public BaseComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // bindView runs for every view, including each one rebuilt by refreshView. The
        // subscription below skips the first emission of onEntityUpdated, so only later updates
        // call onDataChanged, and errors go to the alert manager.
        bindView(v);
        // Tagged, so the view built again by refreshView keeps the live subscription (a new one
        // would request the entity again and refresh again).
        if (noSubscriptionOrDisposed("entityUpdates")) track("entityUpdates", onEntityUpdated()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> onDataChanged(), AlertManager.INSTANCE::error));
    }

    /** Fills the created view from the entity. */
    public void bindView(View view) {
    }

    /** Builds the view again in its place (after the entity changed). */
    public final void refreshView() {
        View old = getRoot();
        // With no root, or a root that is not inside a ViewGroup, there is no place to put a new
        // view, so nothing happens.
        if (old == null || !(old.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup container = (ViewGroup) old.getParent();
        // The old view's index is kept so the new view takes the same position among its siblings.
        int index = container.indexOfChild(old);
        container.removeView(old);
        View view = createView(container.getContext(), container);
        // setRoot comes before addView and onViewCreated so that getRoot already returns the new
        // view while it is bound.
        setRoot(view);
        container.addView(view, index);
        // Binds the new view; the tagged subscription is still live, so no second one is made.
        onViewCreated(view);
    }

    /** Called after the entity changed. */
    public void onDataChanged() {
    }

    public final void executeAction(DCActionObject action) {
        execute(action);
    }

    /** Votes for the choice of the poll; when the vote is accepted the components, and a vote list that opened this screen, are told. */
    public final void vote(int pollId, String choiceId) {
        // The vote is sent as a one-element list. addDisposable ties the request to the component,
        // and errors only show an alert.
        addDisposable(ApiManager.getInstance()
                .sendPollVotes(CollectionsKt.listOf(PollVoteBody.Companion.createVote(pollId, choiceId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success the parent gets a pollVoted event first, then the chosen id is
                    // pushed into the input context's result votes.
                    postToParent(EventFactory.INSTANCE.pollVoted());
                    fetchInputContext().getResultVotes().onNext(choiceId);
                }, AlertManager.INSTANCE::error));
    }
}
