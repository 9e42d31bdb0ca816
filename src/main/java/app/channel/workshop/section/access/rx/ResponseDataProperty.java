/*
 * A Kotlin property reference to EntityResponse.data. UpdateChannelButton uses it to pull the data
 * payload out of the update response.
 */
package app.channel.workshop.section.access.rx;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ResponseDataProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new ResponseDataProperty();
    
    ResponseDataProperty() {
        super();
    }
    
    @Override
    public Object get(Object receiver) {
        // The receiver is cast unchecked, so any argument other than an EntityResponse throws
        // ClassCastException.
        return ((EntityResponse) receiver).getData();
    }
    
    @Override
    public String getName() {
        return "data";
    }
    
    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EntityResponse.class);
    }
    
    @Override
    public String getSignature() {
        // This is the getter's signature with its Object return type.
        return "getData()Ljava/lang/Object;";
    }
}
