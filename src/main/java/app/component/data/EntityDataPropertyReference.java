/*
 * Wraps the ListResponse data getter as a Kotlin property reference with a single shared instance,
 * usable wherever a one-argument property or function is expected.
 */
package app.component.data;

import app.network.response.ListResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class EntityDataPropertyReference extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new EntityDataPropertyReference();

    EntityDataPropertyReference() {
    }

    @Override
    public Object get(Object obj) {
        // Any argument that is not a ListResponse fails the cast with ClassCastException.
        return ((ListResponse) obj).getData();
    }

    @Override
    public String getName() {
        return "data";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ListResponse.class);
    }

    @Override
    public String getSignature() {
        // Descriptor meaning a no-argument method that returns java.util.List.
        return "getData()Ljava/util/List;";
    }
}
