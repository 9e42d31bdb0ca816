/*
 * Keeps the pick in a lazily made PickerState and lets a PickStrategy, chosen by the "multiple"
 * flag, react to row clicks. Two streams link them: resultEntitiesSubj emits after each click and
 * curEntitiesObs emits on confirm. onCreate subscribes so that a confirmed pick is sent to the
 * input context as a fresh list and the screen finishes. In single mode each click is also turned
 * straight into a confirm.
 */
package biz.i20.campuzcore.ng.engine.component.picker;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.home.cards.ListEntityComponent;
import app.ui.component.DCComponent;
import app.zalvero.list.core.ListComponent;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import picker.strategy.MultiPickStrategy;
import picker.strategy.PickStrategy;
import picker.strategy.SinglePickStrategy;

import timber.log.Timber;

/**
 * A list to pick entities from, for the screen that asked (DCComponent.goPick): it starts with
 * the entities picked before (the screen's input context); a click picks or unpicks the row's
 * entity (one or, when the component is "multiple", several); a confirmed pick goes back as the
 * input context's result and closes the screen (a single pick is confirmed at once).
 */
public abstract class PickerListComponent extends ListComponent {
    private PickerState pickerState;
    private PickStrategy pickStrategy;

    public PickerListComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    public final PickerState getPickerState() {
        if (pickerState == null) {
            // Built on first use from the input context's entities, which PickerState copies, so
            // clicks never change the caller's list.
            pickerState = new PickerState(fetchInputContext().getEntities());
        }
        return pickerState;
    }

    public final PickStrategy getPickStrategy() {
        if (pickStrategy == null) {
            // Chosen once; a "multiple" flag changed later does not swap the strategy.
            pickStrategy = isMultiple() ? new MultiPickStrategy(this) : new SinglePickStrategy(this);
        }
        return pickStrategy;
    }

    public final boolean isMultiple() {
        // A component object without "multiple" picks single entities.
        return getComponentObject().getBoolean("multiple", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PickerState state = getPickerState();
        addDisposable(state.getCurEntitiesObs().subscribe(picked -> {
            // A new list is sent, so later changes to curEntities do not reach the result.
            fetchInputContext().getResultEntities().onNext(new ArrayList<>(picked));
            finish();
        }, Timber::e));
        if (!isMultiple()) {
            // In single mode any click emission confirms at once: tapping one row sends that pick
            // back and closes the screen.
            addDisposable(state.getResultEntitiesSubj().subscribe(picked -> getPickStrategy().confirm(), Timber::e));
        }
    }

    @Override
    public boolean onItemClick(ListEntityComponent component) {
        getPickStrategy().onEntityClicked(component.getEntity());
        // Returning true marks the click as handled.
        return true;
    }

    /** The picked entities and the streams of the picking. */
    public static final class PickerState {
        private final List<EntityObject> curEntities;
        /**
         * A BehaviorSubject replays its latest value to a late subscriber, so a confirm emitted
         * before onCreate subscribes is still delivered.
         */
        private final BehaviorSubject<List<EntityObject>> curEntitiesObs = BehaviorSubject.create();
        private final PublishSubject<List<EntityObject>> resultEntitiesSubj = PublishSubject.create();

        public PickerState(List<EntityObject> initial) {
            this.curEntities = new ArrayList<>(initial);
        }

        /** The picked entities, changed by each click. */
        public final List<EntityObject> getCurEntities() {
            return curEntities;
        }

        /** Emits the picked entities when the pick is confirmed. */
        public final BehaviorSubject<List<EntityObject>> getCurEntitiesObs() {
            return curEntitiesObs;
        }

        /** Emits the picked entities after each click. */
        public final PublishSubject<List<EntityObject>> getResultEntitiesSubj() {
            return resultEntitiesSubj;
        }
    }
}
