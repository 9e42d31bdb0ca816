/*
 * Shows one meeting as a vertical stack of parts and lets the current user edit it or answer the
 * invitation. createView builds the container, and onViewCreated subscribes to entity updates and
 * rebuilds everything in bindTo on each one, so createView must run first. Fresh data comes from a
 * server fetch that unwraps the response's data and parses it into an entity, and
 * createUpdateSource adds the meeting updates pushed by MeetingsInteractor. The edit button posts
 * an "editMeeting" event that onEvent turns into navigation to the meeting form, while the accept
 * and decline buttons send the answer, write it into the entity and rebind.
 */
package app.meeting.screen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.DividedPairPart;
import biz.i20.campuzcore.ng.engine.component.parts.DividerPart;
import biz.i20.campuzcore.ng.engine.component.parts.PartGroup;
import biz.i20.campuzcore.ng.engine.component.parts.ParticipantsPart;
import biz.i20.campuzcore.ng.engine.component.parts.headers.EventEntityHeader;
import biz.i20.campuzcore.ng.engine.component.parts.text.LookupTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.wrap.user.Participant;
import biz.i20.data.database.object.wrap.user.User;

import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.ui.component.DCComponent;
import app.observer.BaseComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import app.event.Event;
import app.network.ApiManager;
import app.paging.ScreenDslKt;
import app.synopsis.FavoriteUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeetingEntityComponent extends BaseComponent {

    /**
     * Created with this component at construction and attached first in every bind; it also
     * receives every event in onEvent before the type is checked.
     */
    private final EventEntityHeader eventHandler = new EventEntityHeader(this);
    /**
     * Set in createView and read by bindTo and the part builders, so it is null until createView
     * has run.
     */
    private LinearLayout table;

    public MeetingEntityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    protected Single<EntityObject> updateFromServerRequest() {
        // Fetches the meeting by the current entity id, unwraps EntityResponse.getData, then
        // switches to the main thread before parsing, so the JSON-to-entity parsing runs on the
        // main thread.
        return ApiManager.Companion.getInstance()
                .getMeeting(getEntity().getId())
                .map(new FunctionAdapter(EntityDataProperty.INSTANCE))
                .observeOn(AndroidSchedulers.mainThread())
                .map(EntityMapper.INSTANCE);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(ctx);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        // Kept so bindTo can clear and refill the same container on every update.
        this.table = layout;
        return this.table;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // The emitted value is ignored; a fresh Event wrapper is built from getEntity(), so each
        // rebuild reads whatever entity the component holds at that moment.
        Observable<biz.i20.data.database.wrap.Event> meetingUpdates = onEntityUpdated().map(it -> new biz.i20.data.database.wrap.Event(getEntity()));
        // Rebuild errors are only logged through Timber, and the subscription is handed to
        // addDisposable.
        Disposable subscription = meetingUpdates.subscribe(
                new ConsumerAdapter(meeting -> {
                    bindTo((biz.i20.data.database.wrap.Event) meeting);
                    return Unit.INSTANCE;
                }),
                new ConsumerAdapter(ThrowableLogger.INSTANCE));
        addDisposable(subscription);

        // The current user's participant entry (among the choices), if any
        EntityObject currentUserParticipant = app.meeting.list.MeetingParticipationChecker.myEntry(getEntity());
        // Only the meeting's author gets the edit action
        if (MeetingStatus.Companion.fromEntity(currentUserParticipant) == MeetingStatus.AUTHOR) {
            // Without a top bar the edit action is skipped; the action itself only posts an event,
            // which onEvent handles.
            TopBarComponent topBar = getScreen().getTopBar();
            if (topBar != null) {
                TopBarComponent.addAction$default(topBar, DrawableIds.ic_edit_new, () -> {
                    postEvent(new Event("editMeeting", null));
                    return Unit.INSTANCE;
                }, null, 4, null);
            }
        }
    }

    /**
     * Rebuilds the whole view from the given meeting and the current entity, and is called again
     * on every update and after each answer.
     */
    private final void bindTo(biz.i20.data.database.wrap.Event meeting) {
        // Clearing first is what keeps repeated binds from stacking duplicate parts.
        table.removeAllViews();
        // Parts are attached in list order: header, title, dates, divider, description, then the
        // participant sections.
        for (ComponentPart part : CollectionsKt.listOf(new ComponentPart[]{this.eventHandler, createTitlePart(), createDatesPart(), DividerPart.Companion.createDefault(this), createDescriptionPart(), createParticipantsBlock(meeting)})) {
            part.attach(table);
        }
        // an invited participant (not the author) answers the invitation here
        MeetingStatus status = MeetingStatus.Companion.fromEntity(app.meeting.list.MeetingParticipationChecker.myEntry(getEntity()));
        // Buttons appear only for a known status other than AUTHOR; a null status, from no entry
        // or an unrecognised string, shows none. Example: "invited" gives two enabled buttons,
        // "accepted" disables Accept.
        if (status != null && status != MeetingStatus.AUTHOR) {
            // The two buttons sit side by side, since a LinearLayout is horizontal by default.
            LinearLayout answers = new LinearLayout(table.getContext());
            answers.addView(createAnswerButton(StringIds.meeting_accept, MeetingStatus.ACCEPTED, status));
            answers.addView(createAnswerButton(StringIds.reject, MeetingStatus.DECLINED, status));
            table.addView(answers);
        }
    }

    /** Accept or Decline: sends the answer and shows the page with it, or the app's error. */
    private View createAnswerButton(int text, MeetingStatus answer, MeetingStatus current) {
        android.widget.Button button = new com.google.android.material.button.MaterialButton(table.getContext());
        button.setText(text);
        // The button matching the current answer is disabled; e.g. with DECLINED the Decline
        // button is off and Accept stays on.
        button.setEnabled(answer != current);
        button.setOnClickListener(v -> {
            MeetingsInteractor interactor = MeetingsInteractor.Companion.getInstance();
            // The request follows the button's answer; the result is observed on the main thread
            // because the success branch rebuilds views.
            addDisposable((answer == MeetingStatus.ACCEPTED ? interactor.acceptMeeting(getEntity()) : interactor.declineMeeting(getEntity()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Writes the enum's toString, its param value such as "accepted", into the
                        // local entry and rebinds so the buttons reflect the new answer without
                        // waiting for another update.
                        app.meeting.list.MeetingParticipationChecker.myEntry(getEntity()).setValue("status", answer.toString());
                        bindTo(new biz.i20.data.database.wrap.Event(getEntity()));
                    }, error -> app.alert.AlertManager.INSTANCE.reportError(error, null)));
        });
        return button;
    }

    /**
     * Splits participants into accepted (ACCEPTED or AUTHOR), invited and declined sections; other
     * statuses fall into none. Example: A accepted, B author, C invited gives accepted [A, B],
     * invited [C], declined empty. The iterable is walked three times.
     */
    private final ComponentPart createParticipantsBlock(biz.i20.data.database.wrap.Event meeting) {
        Context context = table.getContext();
        Iterable participants = meeting.getParticipants();
        List acceptedStatuses = CollectionsKt.listOf(new Participant.Status[]{Participant.Status.ACCEPTED, Participant.Status.AUTHOR});

        ArrayList accepted = new ArrayList<>();
        // Each participant is cast to Participant here and to User below, so elements must
        // be both.
        for (Object participant : participants) {
            if (CollectionsKt.contains((Iterable) acceptedStatuses, ((Participant) participant).getStatus())) {
                accepted.add(participant);
            }
        }
        ArrayList invited = new ArrayList<>();
        for (Object participant : participants) {
            if (((Participant) participant).getStatus() == Participant.Status.INVITED) {
                invited.add(participant);
            }
        }
        ArrayList declined = new ArrayList<>();
        for (Object participant : participants) {
            if (((Participant) participant).getStatus() == Participant.Status.DECLINED) {
                declined.add(participant);
            }
        }

        StaticTextPart acceptedTitle = new StaticTextPart(this, new BoldTextStyle(), context.getString(StringIds.meeting_participants_accepted));
        // Since accepted is a collection, collectionSizeOrDefault returns its size and the user
        // list is presized exactly.
        ArrayList acceptedUsers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) accepted, 10));
        for (Object participant : accepted) {
            acceptedUsers.add((User) participant);
        }
        // Each of the three sections is built even when its list is empty.
        ParticipantsPart acceptedList = new ParticipantsPart(this, true, acceptedUsers, null, 8, null);
        DividedPairPart acceptedPart = new DividedPairPart(this, acceptedTitle, acceptedList, null, 8, null);

        StaticTextPart invitedTitle = new StaticTextPart(this, new BoldTextStyle(), context.getString(StringIds.meeting_participants_invited));
        ArrayList invitedUsers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) invited, 10));
        for (Object participant : invited) {
            invitedUsers.add((User) participant);
        }
        ParticipantsPart invitedList = new ParticipantsPart(this, true, invitedUsers, null, 8, null);
        DividedPairPart invitedPart = new DividedPairPart(this, invitedTitle, invitedList, null, 8, null);

        StaticTextPart declinedTitle = new StaticTextPart(this, new BoldTextStyle(), context.getString(StringIds.meeting_participants_rejected));
        ArrayList declinedUsers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) declined, 10));
        for (Object participant : declined) {
            declinedUsers.add((User) participant);
        }
        ParticipantsPart declinedList = new ParticipantsPart(this, true, declinedUsers, null, 8, null);
        DividedPairPart declinedPart = new DividedPairPart(this, declinedTitle, declinedList, null, 8, null);

        // Sections are grouped in the fixed order accepted, invited, declined.
        return new PartGroup(this, CollectionsKt.listOf(new DividedPairPart[]{acceptedPart, invitedPart, declinedPart}), null, 4, null);
    }

    private final ComponentPart createTitlePart() {
        // Heading-styled part for the "name" key.
        return new LookupTextPart(this, "name", new biz.i20.campuzcore.ng.engine.component.parts.textstyle.HeadingTextStyle());
    }

    // The meeting time ("14:00 - 15:30", or with dates when it spans days).
    private final ComponentPart createDatesPart() {
        return new StaticTextPart(this, new biz.i20.campuzcore.ng.engine.component.parts.textstyle.DefaultTextStyle(),
                new app.meeting.component.EventTimeText(getEntity()).formatEventTime(getCurrentActivity()));
    }

    private final ComponentPart createDescriptionPart() {
        StaticTextPart descriptionTitle = new StaticTextPart(this, new BoldTextStyle(), table.getContext().getString(StringIds.component_meeting_entity_meeting_description));
        // Body for the "info" key, paired below the bold description title.
        LookupTextPart descriptionText = new LookupTextPart(this, "info", null, 4, null);
        return new DividedPairPart(this, descriptionTitle, descriptionText, null, 8, null);
    }

    @Override
    public void onEvent(Event eventObject) {
        // The header sees every event first, including "editMeeting"; only the other events go on
        // to the superclass.
        this.eventHandler.onEvent(eventObject);
        String eventType = eventObject.getEventType();
        if (Intrinsics.areEqual(eventType, "editMeeting")) {
            // Opens the MEETING_CREATE screen, and EditMeetingHandler then hands that screen's
            // component this meeting's entity.
            FavoriteUtils.execute(ScreenDslKt.actionNext("MEETING_CREATE", new EditMeetingHandler()));
        } else {
            super.onEvent(eventObject);
        }
    }

    @Override
    public Observable<EntityObject> createUpdateSource() {
        // Keeps the base update source and adds updates for this meeting's id from
        // MeetingsInteractor on the same stream.
        Observable<EntityObject> mergeWith = super.createUpdateSource().mergeWith(MeetingsInteractor.Companion.getInstance().onMeetingUpdated(getEntity().getId()));
        return mergeWith;
    }

    /**
     * Static forwarder to the private bindTo for code outside this class.
     */
    public static final void access$bindTo(MeetingEntityComponent $this, biz.i20.data.database.wrap.Event meeting) {
        $this.bindTo(meeting);
    }

    // Passes this meeting's entity to the screen's component
    private final class EditMeetingHandler extends Lambda implements Function1 {
        /**
         * Arity 1 marks this as a one-argument function for the Kotlin Lambda base.
         */
        EditMeetingHandler() {
            super(1);
        }

        // the MEETING_CREATE screen hands its entity to the form (MeetingCreateGenerateScreenComponent)
        public final void invoke(DCActionObject action) {
            // Runs when the action fires, so it passes the entity held at that moment, not when
            // the handler was created.
            action.getComponent().setEntity(getEntity());
        }

        @Override
        public Object invoke(Object o) {
            // Bridge Function1 needs: casts the argument and returns Unit, since the typed invoke
            // returns nothing.
            invoke((DCActionObject) o);
            return Unit.INSTANCE;
        }
    }
}
