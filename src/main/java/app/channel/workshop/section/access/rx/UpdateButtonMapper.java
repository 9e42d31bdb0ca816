/*
 * Parses a raw JSON payload as a channel entity and wraps it in an EntityObject. Unlike
 * CreateButtonMapper, it receives the JsonObject directly, because UpdateChannelButton extracts
 * the data field first.
 */
package app.channel.workshop.section.access.rx;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import app.zalvero.component.parser.ZalveroNgWrapper;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

final class UpdateButtonMapper<T, R> implements Function<JsonObject, EntityObject> {
    public static final UpdateButtonMapper INSTANCE = new UpdateButtonMapper<>();
    
    @Override
    public EntityObject apply(JsonObject it) {
        DCEntityModel model = ZalveroNgWrapper.Companion.getInstance().parseEntityOutside("channel", it);
        return new EntityObject(model);
    }
    
    UpdateButtonMapper() {
        super();
    }
}
