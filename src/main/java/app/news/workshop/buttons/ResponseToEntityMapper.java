/*
 * Maps an API entity response to an EntityObject by parsing its JSON data as a "news" entity with
 * the shared ZalveroNgWrapper instance. A single stateless instance is reused; changeStatus
 * applies it after the edit request.
 */
package app.news.workshop.buttons;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import app.zalvero.component.parser.ZalveroNgWrapper;

import com.google.gson.JsonObject;

final class ResponseToEntityMapper implements io.reactivex.functions.Function<EntityResponse<JsonObject>, EntityObject> {
    public static final app.news.workshop.buttons.ResponseToEntityMapper instance = new ResponseToEntityMapper();
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public final biz.i20.data.database.entity.EntityObject apply(@org.jetbrains.annotations.NotNull()
    biz.i20.campuzcore.ng.engine.component.access.EntityResponse<JsonObject> it) {
        // This runs on the main thread in changeStatus, because the map there follows observeOn.
        DCEntityModel model = ZalveroNgWrapper.Companion.getInstance().parseEntityOutside("news", it.getData());
        return new EntityObject(model);
    }
    
    private ResponseToEntityMapper() {
        super();
    }
}
