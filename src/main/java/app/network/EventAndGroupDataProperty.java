/*
 * Kotlin reflection object for EntityResponse's data property, handed as the shared INSTANCE to
 * code that reads a property through KProperty1 instead of calling getData directly.
 */
package app.network;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;

/**
 * Property reference to EntityResponse.data. get() casts the receiver, so passing another type
 * throws ClassCastException.
 */
final class EventAndGroupDataProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new EventAndGroupDataProperty();

    EventAndGroupDataProperty() {
    }

    @Override
    public String getName() {
        return "data";
    }

    @Override
    public Object get(Object receiver) {
        // Returns data as Object; the caller casts it.
        return ((EntityResponse) receiver).getData();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EntityResponse.class);
    }

    @Override
    public String getSignature() {
        return "getData()Ljava/lang/Object;";
    }
}
