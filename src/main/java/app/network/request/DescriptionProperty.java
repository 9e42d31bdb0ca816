/*
 * Kotlin property reference for description on EventViewModel: get reads the value through
 * getDescription, while getName, getOwner and getSignature describe the property to reflection
 * callers.
 */
package app.network.request;

import component.eventworkshop.EventViewModel;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class DescriptionProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new DescriptionProperty();
    
    @java.lang.Override()
    public java.lang.String getName() {
        return "description";
    }
    
    @java.lang.Override()
    public java.lang.Object get(java.lang.Object receiver) {
        // The receiver must be an EventViewModel; any other type fails with ClassCastException.
        return ((EventViewModel) receiver).getDescription();
    }
    
    @java.lang.Override()
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EventViewModel.class);
    }
    
    @java.lang.Override()
    public java.lang.String getSignature() {
        return "getDescription()Ljava/lang/String;";
    }
}
