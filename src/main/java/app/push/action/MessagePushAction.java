/*
 * Represents a titled text message that arrives as a push notification and can be turned into an
 * "ACTION_TYPE_MESSAGE" action or a JSON object. The title and message go to the PushController
 * superclass and are read back through getTitle and getMessage. The nested factory builds
 * instances in two ways: from intent extras, where the text sits under "info" in a JSON "params"
 * extra, or from JSON written by toJson. It accepts that JSON only when its "PARAM_TYPE" equals
 * the factory's type, "SIMPLE_MESSAGE".
 */
package app.push.action;

import android.content.Intent;

import app.push.PushMessage;

import biz.i20.campuzcore.util.CommonUtils;

import biz.i20.data.database.entity.DCActionObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

public final class MessagePushAction extends PushController {

    /**
     * Shared factory whose type string is written by toJson and checked by from(JsonObject), which
     * keeps the two formats in step.
     */
    public static final MessagePushFactory factory = new MessagePushFactory();

    public MessagePushAction(String title, String message) {
        super(title, message);
    }

    /** The message an "ACTION_TYPE_MESSAGE" action carries. */
    public static MessagePushAction fromAction(DCActionObject action) {
        // Reads the same two parameter keys that toAction writes, so actions made by either side
        // can be read by the other.
        return new MessagePushAction(action.getStringOrNull("PARAM_TITLE"), action.getStringOrNull("PARAM_MESSAGE"));
    }

    private final DCActionObject toAction() {
        DCActionObject action = new DCActionObject();
        action.setType("ACTION_TYPE_MESSAGE");
        action.putParam("PARAM_TITLE", getTitle());
        action.putParam("PARAM_MESSAGE", getMessage());
        return action;
    }

    @Override
    public Maybe<DCActionObject> createAction() {
        // toAction runs when createAction is called, not on subscription, and the returned Maybe
        // emits exactly one action and never completes empty.
        Maybe<DCActionObject> maybe = Maybe.just(toAction());
        Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.just(action)");
        return maybe;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // The type key lets from(JsonObject) tell this JSON apart from that of other push types
        // and return null for them.
        json.addProperty("PARAM_TYPE", factory.getTYPE());
        json.addProperty("PARAM_TITLE", getTitle());
        json.addProperty("PARAM_MESSAGE", getMessage());
        return json;
    }

    public static final class MessagePushFactory extends PushMessage<MessagePushAction> {

        /**
         * Creates a MessagePushAction from the intent extras, or returns null
         */
        @Override
        public MessagePushAction from(Intent intent) {
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            String title = intent.getStringExtra("title");
            // The method returns null when there is no "params" extra, or when the parsed params
            // lack "info", even if a title is present; the title itself may be null.
            String params = intent.getStringExtra("params");
            MessagePushAction action = null;
            Message message;
            if (params != null) {
                // Gson fills Message.info from the "info" key; for example params {"info":"Hi"}
                // with title extra "News" gives title "News" and message "Hi". Malformed JSON
                // makes Gson throw, and nothing here catches it.
                message = CommonUtils.GSON.fromJson(params, Message.class);
            } else {
                message = null;
            }
            if (message != null) {
                String info = message.getInfo();
                if (info != null) {
                    action = new MessagePushAction(title, info);
                }
            }
            return action;
        }

        /**
         * Creates a MessagePushAction from JSON of this type, or returns null
         */
        @Override
        public MessagePushAction from(JsonObject json) {
            Intrinsics.checkParameterIsNotNull(json, "json");
            // A missing "PARAM_TYPE" key yields null, and the check on the next line then throws
            // instead of returning null.
            JsonPrimitive type = json.getAsJsonPrimitive("PARAM_TYPE");
            Intrinsics.checkExpressionValueIsNotNull(type, "json.getAsJsonPrimitive(PARAM_TYPE)");
            MessagePushAction action;
            if (Intrinsics.areEqual((Object) type.getAsString(), (Object) getTYPE())) {
                JsonElement titleElement = json.get("PARAM_TITLE");
                Intrinsics.checkExpressionValueIsNotNull(titleElement, "json.get(PARAM_TITLE)");
                // The title key must be present, but its value may be JSON null, which is what
                // Gson's addProperty writes in toJson when the title is null.
                String title = titleElement.isJsonNull() ? null : titleElement.getAsString();
                JsonPrimitive messagePrimitive = json.getAsJsonPrimitive("PARAM_MESSAGE");
                Intrinsics.checkExpressionValueIsNotNull(messagePrimitive, "json.getAsJsonPrimitive(PARAM_MESSAGE)");
                // Unlike the title, the message has no JSON null branch and must be a primitive.
                String message = messagePrimitive.getAsString();
                action = new MessagePushAction(title, message);
            } else {
                action = null;
            }
            return action;
        }

        private MessagePushFactory() {
            // This type string is what instances of this factory write and expect under
            // "PARAM_TYPE".
            super("SIMPLE_MESSAGE");
        }

        /**
         * Gson target for the "params" extra; info stays null when the "info" key is absent.
         */
        private static final class Message {
            @SerializedName("info")
            private final String info;

            public Message() {
                this(null);
            }

            public Message(String info) {
                this.info = info;
            }

            public final String getInfo() {
                return info;
            }
        }
    }
}
