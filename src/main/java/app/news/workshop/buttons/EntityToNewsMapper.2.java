package app.news.workshop.buttons;

import biz.i20.data.database.news.News;

import kotlin.jvm.internal.Reflection;

/**
 * Function reference to the News constructor that takes an EntityObject. getName, getOwner and
 * getSignature describe that constructor for Kotlin reflection. invoke only builds the News.
 */
final class EntityToNewsMapper extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1<biz.i20.data.database.entity.EntityObject, biz.i20.data.database.news.News> {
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
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final biz.i20.data.database.news.News invoke(@org.jetbrains.annotations.NotNull()
    biz.i20.data.database.entity.EntityObject p1) {
        return new News(p1);
    }
}
