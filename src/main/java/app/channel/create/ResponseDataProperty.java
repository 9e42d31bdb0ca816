/*
 * Singleton property reference to ListResponse.data: get casts the receiver to ListResponse and
 * returns getData(), so a response can be mapped to its list.
 */
package app.channel.create;

import app.network.response.ListResponse;

import kotlin.jvm.internal.PropertyReference1;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ResponseDataProperty extends PropertyReference1 {
    public static final KProperty1 dataProperty = new ResponseDataProperty();

    ResponseDataProperty() {
    }

    /**
     * The name, owner and signature describe the getData getter for Kotlin reflection.
     */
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
        return "getData()Ljava/util/List;";
    }

    @Override
    public Object get(Object receiver) {
        return ((ListResponse) receiver).getData();
    }
}
