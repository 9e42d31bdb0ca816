package app.news.workshop.buttons;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.news.News;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a parsed entity as News. It is a Kotlin function type, so it needs FunctionAdapter to be
 * used in Rx chains.
 */
final class EntityToNewsMapper implements Function1<EntityObject, News> {
    public static final app.news.workshop.buttons.EntityToNewsMapper instance = new EntityToNewsMapper();
    
    EntityToNewsMapper() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    @Override()
    public News invoke(@org.jetbrains.annotations.NotNull()
    EntityObject entity) {
        return new News(entity);
    }
}
