/*
 * Kotlin property reference for comment on EventViewModel: get reads the value through getComment,
 * while getName, getOwner and getSignature describe the property to reflection callers.
 */
package app.network.request;

import component.eventworkshop.EventViewModel;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class CommentProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new CommentProperty();
    
    @java.lang.Override()
    public java.lang.String getName() {
        return "comment";
    }
    
    @java.lang.Override()
    public java.lang.Object get(java.lang.Object receiver) {
        // The receiver must be an EventViewModel; any other type fails with ClassCastException.
        return ((EventViewModel) receiver).getComment();
    }
    
    @java.lang.Override()
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EventViewModel.class);
    }
    
    @java.lang.Override()
    public java.lang.String getSignature() {
        return "getComment()Ljava/lang/String;";
    }
}
