/*
 * A Kotlin property reference to EntityResponse.data, letting an Rx map step unwrap a response's
 * payload; get casts the receiver, so anything other than an EntityResponse throws
 * ClassCastException.
 */
package app.meeting.screen;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class EntityDataProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new EntityDataProperty();

    @Override
    public Object get(Object receiver) {
        return ((EntityResponse) receiver).getData();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EntityResponse.class);
    }

    @Override
    public String getName() {
        return "data";
    }

    @Override
    public String getSignature() {
        return "getData()Ljava/lang/Object;";
    }
}
