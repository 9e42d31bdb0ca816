/*
 * First step after the create-event call: turns the server response into an EntityObject, which
 * PublishMapper then wraps as an Event for onSaved.
 */
package app.event.workshop.button;

import app.zalvero.component.parser.ZalveroNgWrapper;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.data.database.entity.EntityObject;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

final class PublishEventMapper<T, R> implements Function {
    public static final PublishEventMapper INSTANCE = new PublishEventMapper();

    PublishEventMapper() {
    }

    public final EntityObject toEntityObject(EntityResponse<JsonObject> entityResponse) {
        // The "event" type tells the shared parser how to read the JSON data.
        return new EntityObject(ZalveroNgWrapper.Companion.getAppInstance().parseEntityOutside("event", entityResponse.getData()));
    }

    @Override
    public Object apply(Object obj) {
        return toEntityObject((EntityResponse) obj);
    }
}
