/*
 * Stateless singleton RxJava mapper that turns a server entity response into an EntityObject by
 * parsing its JSON data as a "news" entity and wrapping the resulting model.
 */
package app.news.workshop.buttons;

import app.zalvero.component.parser.ZalveroNgWrapper;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

final class NewsEntityMapper<T, R> implements io.reactivex.functions.Function {
    public static final app.news.workshop.buttons.NewsEntityMapper INSTANCE = new NewsEntityMapper<>();
    
    NewsEntityMapper() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final biz.i20.data.database.entity.EntityObject toEntity(@org.jetbrains.annotations.NotNull()
    biz.i20.campuzcore.ng.engine.component.access.EntityResponse<com.google.gson.JsonObject> it) {
        DCEntityModel model = ZalveroNgWrapper.Companion.getInstance().parseEntityOutside("news", it.getData());
        return new EntityObject(model);
    }
    
    @java.lang.Override()
    public java.lang.Object apply(java.lang.Object p0) {
        // RxJava calls this untyped, so the unchecked cast throws ClassCastException for any other
        // item type, and the Single then reports that exception as an error.
        return toEntity((EntityResponse) p0);
    }
}
