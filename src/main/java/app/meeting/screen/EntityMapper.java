/*
 * Parses a JSON object into an EntityObject by having the shared ZalveroNgWrapper build a
 * "meeting" DCEntityModel and wrapping it; apply casts its input, so a non-JsonObject throws
 * ClassCastException.
 */
package app.meeting.screen;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonObject;

import app.zalvero.component.parser.ZalveroNgWrapper;

import io.reactivex.functions.Function;

final class EntityMapper<T, R> implements Function {

    EntityMapper() {
    }

    public final EntityObject map(JsonObject it) {
        DCEntityModel invoke = ZalveroNgWrapper.Companion.getInstance().parseEntityOutside("meeting", it);
        return new EntityObject(invoke);
    }

    @Override
    public Object apply(Object o) {
        return map((JsonObject) o);
    }

    public final static EntityMapper INSTANCE = new EntityMapper();
}
