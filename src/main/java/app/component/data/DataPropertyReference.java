/*
 * Exposes the ListResponse data getter as a Kotlin property reference, so it can be passed
 * wherever a one-argument property or function is expected.
 */
package app.component.data;

import app.network.response.ListResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class DataPropertyReference extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new DataPropertyReference();

    DataPropertyReference() {
    }

    @Override
    public Object get(Object obj) {
        // Casts without checking, so any argument that is not a ListResponse throws
        // ClassCastException.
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
        // JVM descriptor of the getter: it takes no arguments and returns java.util.List.
        return "getData()Ljava/util/List;";
    }
}
