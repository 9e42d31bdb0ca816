/*
 * Kotlin reflection object for the data property of EntityResponse, so code that takes a
 * KProperty1 can read that property from a response. Callers share the single INSTANCE.
 */
package app.network;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;

/**
 * Property reference to EntityResponse.data. get() casts its receiver, so any non-EntityResponse
 * receiver throws ClassCastException.
 */
final class EntityJsonFromServerDataProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new EntityJsonFromServerDataProperty();

    EntityJsonFromServerDataProperty() {
    }

    @Override
    public String getName() {
        return "data";
    }

    @Override
    public Object get(Object receiver) {
        return ((EntityResponse) receiver).getData();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EntityResponse.class);
    }

    @Override
    public String getSignature() {
        // JVM descriptor of the getter: it takes no arguments and returns Object.
        return "getData()Ljava/lang/Object;";
    }
}
