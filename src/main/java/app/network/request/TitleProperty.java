/*
 * Exposes NewsWorkshopVm.getTitle as a Kotlin KProperty1 singleton, giving reflection callers its
 * name, owning class and JVM signature.
 */
package app.network.request;

import app.news.attach.NewsWorkshopVm;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference to title on NewsWorkshopVm, passed to ChangeDetector to compare the old
 * and new values.
 */
final class TitleProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new TitleProperty();
    
    @java.lang.Override()
    public java.lang.String getName() {
        return "title";
    }
    
    @java.lang.Override()
    public java.lang.Object get(java.lang.Object receiver) {
        // Because of the cast, only a NewsWorkshopVm receiver works; others throw
        // ClassCastException.
        return ((NewsWorkshopVm) receiver).getTitle();
    }
    
    @java.lang.Override()
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(NewsWorkshopVm.class);
    }
    
    @java.lang.Override()
    public java.lang.String getSignature() {
        // JVM descriptor of the no-argument getTitle getter, which returns a String.
        return "getTitle()Ljava/lang/String;";
    }
}
