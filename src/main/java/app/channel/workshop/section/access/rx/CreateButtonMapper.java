/*
 * Turns a create-channel response into an EntityObject by parsing its JSON data as a channel
 * entity through the shared parser. CreateChannelButton uses the single INSTANCE in its request
 * chain.
 */
package app.channel.workshop.section.access.rx;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import app.zalvero.component.parser.ZalveroNgWrapper;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

final class CreateButtonMapper<T, R> implements Function<EntityResponse<JsonObject>, EntityObject> {
    public static final CreateButtonMapper INSTANCE = new CreateButtonMapper<>();
    
    @Override
    public EntityObject apply(EntityResponse<JsonObject> it) {
        // The data payload is parsed under the channel entity type before being wrapped.
        DCEntityModel model = ZalveroNgWrapper.Companion.getInstance().parseEntityOutside("channel", it.getData());
        return new EntityObject(model);
    }
    
    CreateButtonMapper() {
        super();
    }
}
