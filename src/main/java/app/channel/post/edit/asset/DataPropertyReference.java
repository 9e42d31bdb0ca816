/*
 * Kotlin property reference to EntityResponse.data that can be used as a one-argument function.
 * get reads getData() from the receiver, while getName, getOwner and getSignature supply the
 * metadata Kotlin reflection reads.
 */
package app.channel.post.edit.asset;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

final class DataPropertyReference extends PropertyReference1 {

    @Override
    public Object get(Object receiver) {
        // The receiver must be an EntityResponse, or the cast throws ClassCastException.
        return ((EntityResponse) receiver).getData();
    }

    public static final KProperty1 INSTANCE = new DataPropertyReference();

    @Override
    public String getName() {
        return "data";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EntityResponse.class);
    }

    @Override
    public String getSignature() {
        return "getData()Ljava/lang/Object;";
    }
}
