/*
 * Sits in the update flow between the network error mapping and UpdateMapper, whose resulting
 * Event reaches onEventSaved on the main thread.
 */
package app.event.workshop.button;

import app.zalvero.component.parser.ZalveroNgWrapper;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.data.database.entity.EntityObject;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

/**
 * Maps the edit response to an EntityObject, parsing its data as the event it is.
 */
final class UpdateNewsMapper<T, R> implements Function {
    public static final UpdateNewsMapper INSTANCE = new UpdateNewsMapper();

    UpdateNewsMapper() {
    }

    public final EntityObject toEntityObject(EntityResponse<JsonObject> entityResponse) {
        return new EntityObject(ZalveroNgWrapper.Companion.getAppInstance().parseEntityOutside("event", entityResponse.getData()));
    }

    @Override
    public Object apply(Object obj) {
        // Rx passes an untyped value; one that is not an EntityResponse makes the cast throw
        // ClassCastException, which the Single emits as an error.
        return toEntityObject((EntityResponse) obj);
    }
}
