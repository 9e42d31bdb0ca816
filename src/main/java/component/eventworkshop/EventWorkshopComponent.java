/*
 * Runs the event create-or-edit screen; the constructor maps the component's entity twice, into
 * the model the form edits and an initial copy kept for comparison. createView builds a vertical
 * column of three text inputs, a date interval part, a place picker and a user-group picker, then
 * a row of two buttons. Every input and picker writes its value into the edited model and calls
 * invalidate on the management buttons, so the buttons must be bound before any input is added.
 * Companion builds the screen object for a new event.
 */
package component.eventworkshop;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.databinding.StringIds;
import app.event.Event;
import app.event.workshop.button.EventManagementButtons;
import app.place.util.Place;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.impl.event.workshop.model.EventSchedule;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.DateIntervalSelectPart;
import biz.i20.campuzcore.ng.engine.component.parts.PlacePickPart;
import biz.i20.campuzcore.ng.engine.component.parts.users.UserGroupPickPart;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import org.threeten.bp.ZoneId;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * VCF "EVENT_WORKSHOP": creates or edits an event (name, description, comment, time, places and
 * addressed groups); the buttons below publish, update, delete or cancel.
 */
public final class EventWorkshopComponent extends ViewComponent {
    /**
     * Single shared instance; its private constructor allows no other, and createNew is reached
     * through it.
     */
    public static final Companion Companion = new Companion();

    private EventViewModel workshopVm;
    /**
     * Snapshot taken at construction; edits go only to workshopVm, so the two can be compared with
     * equals.
     */
    private EventViewModel initialWorkShopEvent;
    private EventManagementButtons buttons;

    public EventWorkshopComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        biz.i20.data.database.wrap.Event event = new biz.i20.data.database.wrap.Event(obj.getEntity());
        this.workshopVm = EventViewModel.EventItemMapper.map(event);
        this.initialWorkShopEvent = EventViewModel.EventItemMapper.map(event);
    }

    public final EventViewModel getWorkshopVm() {
        return workshopVm;
    }

    public final void setWorkshopVm(EventViewModel workshopVm) {
        this.workshopVm = workshopVm;
        // Buttons exist only after createView, so a model set earlier skips the refresh.
        if (buttons != null) {
            buttons.invalidate();
        }
    }

    public final EventViewModel getInitialWorkShopEvent() {
        return initialWorkShopEvent;
    }

    public final void setInitialWorkShopEvent(EventViewModel initialWorkShopEvent) {
        this.initialWorkShopEvent = initialWorkShopEvent;
    }

    public final EventManagementButtons getButtons() {
        return buttons;
    }

    /** Sends an event to the components of the screen. */
    public final void dispatch(Event event) {
        postEvent(event);
    }

    private EditText addInput(LinearLayout column, int hint, String value, java.util.function.Consumer<String> onChanged) {
        EditText input = new EditText(column.getContext());
        input.setHint(hint);
        // The text is set before the watcher is added, so filling in the initial value neither
        // writes back to the model nor invalidates the buttons.
        input.setText(value);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values are stored trimmed: typing "  Demo " stores "Demo", while the field still
                // shows the spaces.
                onChanged.accept(s.toString().trim());
                buttons.invalidate();
            }
        });
        column.addView(input);
        return input;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        LinearLayout column = new LinearLayout(ctx);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Only an event with a positive id is passed; a new event (id 0) binds the buttons with
        // null.
        buttons = EventManagementButtons.Companion.bind(this, workshopVm.getEvent().getId() > 0 ? workshopVm.getEvent() : null);

        // These lambdas read the workshopVm field at call time, so after setWorkshopVm the edits
        // land in the new model.
        addInput(column, StringIds.component_meeting_create_hint_meeting_topic, workshopVm.getName(), value -> workshopVm.setName(value));
        addInput(column, StringIds.component_meeting_entity_meeting_description, workshopVm.getDescription(), value -> workshopVm.setDescription(value));
        addInput(column, StringIds.comment, workshopVm.getComment(), value -> workshopVm.setComment(value));

        // The callback turns the picked start and end into epoch seconds in the device's default
        // zone, with an open end kept null; a null schedule keeps the previous date but still
        // refreshes the buttons.
        DateIntervalSelectPart datePart = DateIntervalSelectPart.companion.create(this, workshopVm, schedule -> {
            if (schedule != null) {
                ZoneId zone = ZoneId.systemDefault();
                Long end = schedule.getEnd() == null ? null : Long.valueOf(schedule.getEnd().atZone(zone).toEpochSecond());
                workshopVm.setDate(new EventSchedule(schedule.getAllDay(), schedule.getStart().atZone(zone).toEpochSecond(), end));
            }
            buttons.invalidate();
        });
        attachPart(datePart, column);
        attachPart(new PlacePickPart(this, workshopVm.getPlaces(), places -> {
            // The picked places and groups are copied into new lists, so later changes to the
            // picker's own collection do not reach the model.
            workshopVm.setPlaces(new ArrayList<Place>(places));
            buttons.invalidate();
            // The callback must return Unit, hence the explicit return.
            return Unit.INSTANCE;
        }), column);
        attachPart(UserGroupPickPart.Companion.create(this, workshopVm, groups -> {
            workshopVm.setUserGroups(new ArrayList<>(groups));
            buttons.invalidate();
            return Unit.INSTANCE;
        }), column);

        LinearLayout buttonRow = new LinearLayout(ctx);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        Button negative = new Button(ctx);
        Button positive = new Button(ctx);
        // Zero width with weight 1 for both buttons splits the row in half between them.
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        buttonRow.addView(negative, half);
        buttonRow.addView(positive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        column.addView(buttonRow);
        // The buttons are bound after being added to the row, and the column becomes the
        // component's view.
        buttons.bindWith(negative, positive);
        return column;
    }

    private static void attachPart(ComponentPart part, LinearLayout column) {
        if (part != null) {
            part.attach(column);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The screen of the workshop for a new event. */
        public DCScreenComponentObject createNew() {
            // Both the screen and its content component carry the "EVENT_WORKSHOP" name; the
            // entity has id 0 and type "event", which the constructor then maps as a new event
            // starting at the next full hour.
            DCScreenComponentObject screen = new DCScreenComponentObject();
            screen.setName("EVENT_WORKSHOP");
            ViewComponentObject workshop = new ViewComponentObject();
            workshop.setName("EVENT_WORKSHOP");
            workshop.setEntity(EntityObject.Companion.create(0, "event"));
            screen.addToRegion("content", workshop, true);
            return screen;
        }
    }
}
