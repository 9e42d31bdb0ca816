/*
 * Shows the event that follows the current fire event next to the one that just ran. It asks the
 * server for active events, then fills the layout's containers with child components. createView
 * starts the request and keeps loading on until it ends. A usable next id leads to initEvents,
 * which builds the next-event card and choose component, then the previous-event card and marks
 * component. With no usable next event the screen issues a back action, and a request error is
 * logged and shown as a server error alert. Every helper reads the binding set in createView, so
 * they can run only after it.
 */
package app.zalvero.fire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.action.ActionHandler;
import app.alert.AlertManager;
import app.data.repository.EntityRepository;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.engine.manager.FireTagManager;
import app.engine.manager.TagManager;
import app.entity.factory.ActionBuilder;
import app.home.cards.NearestEventCard;
import biz.i20.campuzcore.network.ZalveroApiManager;
import app.broadcast.EventSyncResponse;
import app.paging.ErrorMappingKt;
import app.ui.binding.ComponentFireNextEventChooseBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class FireNextEventChooseComponent extends ViewComponent {
    private ComponentFireNextEventChooseBinding binding;
    
    public FireNextEventChooseComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }
    
    /**
     * The current event id from createView arrives as previousEventId. The next side is built
     * first, so a missing previous event fails only after the next-event views are already in
     * place.
     */
    private final void initEvents(int previousEventId, int nextEventId) {
        prepareNextEvent(EntityRepository.Companion.findById("event", nextEventId));
        preparePreviousEvent(EntityRepository.Companion.findById("event", previousEventId));
    }
    
    /**
     * The card and the choose component share one ViewComponentObject, with the on-air badge shown
     * and clicks turned off.
     */
    private final void prepareNextEvent(EntityObject nextEvent) {
        ViewComponentObject nextEventObject = new ViewComponentObject(nextEvent);
        nextEventObject.setProperty("IS_ON_AIR_VISIBLE", true);
        nextEventObject.setProperty("IS_CLICKABLE", false);
        NearestEventCard eventCard = new NearestEventCard(nextEventObject, this);
        assignComponentToContainer(binding.nextEventComponentLayout, eventCard);
        new ViewComponentObject(nextEvent).setType("fire_event_accept_reject");
        FireEventChooseComponent chooseComponent = new FireEventChooseComponent(nextEventObject, this);
        assignComponentToContainer(binding.chooseEventComponentLayout, chooseComponent);
    }
    
    /**
     * The previous event is marked as no longer current before its marks component is built. A
     * null previousEvent that gets as far as the check raises NullPointerException, after its card
     * has already been added to the container.
     */
    private final void preparePreviousEvent(EntityObject previousEvent) {
        ViewComponentObject previousEventObject = new ViewComponentObject(previousEvent);
        previousEventObject.setProperty("IS_ON_AIR_VISIBLE", true);
        previousEventObject.setProperty("IS_CLICKABLE", false);
        NearestEventCard eventCard = new NearestEventCard(previousEventObject, this);
        assignComponentToContainer(binding.previousEventComponentLayout, eventCard);
        ViewComponentObject marksObject = new ViewComponentObject(previousEvent);
        marksObject.setType("fire_event_marks_amount");
        TagManager tagManager = TagManager.Companion.getInstance();
        if (previousEvent == null) {
            throw new NullPointerException();
        }
        tagManager.setTag(previousEvent, "IS_CURRENT_EVENT", false);
        FireEventsMarksAmountComponent marksComponent = new FireEventsMarksAmountComponent(marksObject, this);
        assignComponentToContainer(binding.previousEventMarksComponentLayout, marksComponent);
    }
    
    @Override
    public View createView(Context ctx, ViewGroup parent) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(ctx),
                LayoutIds.component_fire_next_event_choose, parent, false);
        binding = (ComponentFireNextEventChooseBinding) inflated;
        // This id is read once here, and the same id is later used as the previous event.
        final int currentEventId = FireTagManager.getInstance().eventId();
        // Loading stays on until the request finishes, and the action passed to doFinally is what clears
        // it.
        binding.setLoading(true);
        // Errors are mapped to network exceptions first. Results arrive on the main thread because
        // the callbacks touch views. doFinally clears loading whether the request succeeds or
        // fails.
        Disposable disposable = ErrorMappingKt.mapErrorsToNetworkException(
                ZalveroApiManager.Companion.getCurrent().getActiveEvents(currentEventId)).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public final void run() {
                binding.setLoading(false);
            }
        }).subscribe(new Consumer<EventSyncResponse>() {
            @Override
            public final void accept(EventSyncResponse response) {
                // The id must be positive and already stored locally. For example, 0, or an id
                // such as 42 that findById cannot find, both lead to the back action.
                if (response.getNextEventId() > 0
                        && EntityRepository.Companion.findById("event", response.getNextEventId()) != null) {
                    initEvents(currentEventId, response.getNextEventId());
                } else {
                    // no usable next event to choose
                    ActionHandler.handleAction(ActionBuilder.backAction());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // The cause is wrapped so the log names this class and the failing call.
                timber.log.Timber.e(new RuntimeException(FireNextEventChooseComponent.this.getClass().getName() + " getActiveEvents", error));
                AlertManager.INSTANCE.showError(StringIds.error_server_error);
            }
        });
        addDisposable(disposable);
        return binding.getRoot();
    }
    
    /**
     * The child builds its view with the container's context, and onViewCreated is called only
     * after that view has been added to the container.
     */
    private final void assignComponentToContainer(FrameLayout container, DCComponent component) {
        Context context = container.getContext();
        View view = component.buildView(context, container);
        container.addView(view);
        component.onViewCreated(view);
    }
}
