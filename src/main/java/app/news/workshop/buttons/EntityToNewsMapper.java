package app.news.workshop.buttons;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.news.News;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Wraps a parsed entity as News. It is a Kotlin function type, so it needs FunctionAdapter to be
 * used in Rx chains.
 * Function reference to the News constructor that takes an EntityObject. getName, getOwner and
 * getSignature describe that constructor for Kotlin reflection. invoke only builds the News.
 */
final class EntityToNewsMapper extends kotlin.jvm.internal.FunctionReference implements Function1 {
    public static final app.news.workshop.buttons.EntityToNewsMapper instance = new EntityToNewsMapper();
    public static final app.news.workshop.buttons.EntityToNewsMapper INSTANCE = new EntityToNewsMapper();
    
    EntityToNewsMapper() {
        super(1);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName() {
        return "<init>";
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(News.class);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getSignature() {
        return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
    }
    
    @org.jetbrains.annotations.NotNull()
    public News invoke(@org.jetbrains.annotations.NotNull()
    EntityObject entity) {
        return new News(entity);
    }
    
    // FunctionReference is raw, so the typed Function1 is served through this untyped invoke.
    @Override()
    public Object invoke(Object p1) {
        return invoke((EntityObject) p1);
    }
}
