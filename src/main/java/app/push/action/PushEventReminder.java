/*
 * Represents a reminder that a scheduled event is about to start, identified by an event id and
 * event type. `toJson` writes `PARAM_`-prefixed keys, and the `Companion`'s `from(JsonObject)`
 * reads the same keys back. `createAction` replaces the empty default with a lookup of the event's
 * action object. The `Companion` can also build a reminder from an `AlarmInfo`; because it
 * overrides only the JSON parser, intents and remote messages never match it.
 */
package app.push.action;

import android.content.Context;

import androidx.annotation.NonNull;

import app.databinding.StringIds;
import app.push.PushMessage;
import app.push.PushUtils;

import biz.i20.campuzcore.data.myschedule2.controller.alarm.AlarmInfo;
import biz.i20.data.database.entity.DCActionObject;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.reactivex.Maybe;

public final class PushEventReminder extends PushController {
    public static final Companion COMPANION = new Companion();

    private final int eventId;
    private final String eventType;

    public PushEventReminder(String title, String message, int eventId, String eventType) {
        super(title, message);
        this.eventId = eventId;
        this.eventType = eventType;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        Companion companion = PushEventReminder.COMPANION;
        // The type tag is `EVENT_REMINDER`. The `Companion` parser checks it before reading any
        // other key.
        json.addProperty("PARAM_TYPE", companion.getTYPE());
        json.addProperty("PARAM_TITLE", getTitle());
        json.addProperty("PARAM_MESSAGE", getMessage());
        json.addProperty("PARAM_EVENT_ID", Integer.valueOf(this.eventId));
        json.addProperty("PARAM_EVENT_TYPE", this.eventType);
        return json;
    }

    @NonNull
    @Override
    public Maybe<DCActionObject> createAction() {
        // Looks up the action object for this event's id and type through `PushUtils`, and exposes
        // the result as a `Maybe`.
        Maybe<DCActionObject> listMaybe = PushUtils.INSTANCE.getActionObjectForEntity(eventId, eventType).toMaybe();

        return listMaybe;
    }

    public static final class Companion extends PushMessage<PushEventReminder> {


        public final PushEventReminder fromAlarmInfo(@NonNull Context ctx, @NonNull AlarmInfo info) {
            // The title is left empty, so `buildNotification` falls back to the app name. The
            // message is the localized text formatted with the event's name.
            String string = ctx.getString(StringIds.event_is_about_to_start, info.getName());
            return new PushEventReminder("", string, info.getEventId(), info.getEventType());
        }


        @Override
        public PushEventReminder from(JsonObject json) {
            PushEventReminder pushEventReminder = null;

            JsonPrimitive paramType = json.getAsJsonPrimitive("PARAM_TYPE");
            String title;
            String message;
            int eventId;
            String eventType;

            // Input with any other type tag yields null, so `PushMessage.Companion` moves on to
            // the next parser.
            if (paramType.getAsString().equals(getTYPE())) {
                title = json.getAsJsonPrimitive("PARAM_TITLE").getAsString();
                message = json.getAsJsonPrimitive("PARAM_MESSAGE").getAsString();
                // The event id is read as an int, matching the numeric value written by `toJson`.
                eventId = json.getAsJsonPrimitive("PARAM_EVENT_ID").getAsInt();
                eventType = json.getAsJsonPrimitive("PARAM_EVENT_TYPE").getAsString();
                pushEventReminder = new PushEventReminder(title, message, eventId, eventType);
            }

            return pushEventReminder;
        }

        private Companion() {
            // Registers `EVENT_REMINDER` as this parser's type tag.
            super("EVENT_REMINDER");
        }

    }
}
