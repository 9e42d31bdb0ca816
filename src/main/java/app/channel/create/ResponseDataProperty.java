package app.channel.create;

import app.network.response.ListResponse;

import k.i0.d.s_2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference to ListResponse.data; get reads getData() from the receiver, and the other
 * strings describe the property for reflection.
 */
final class ResponseDataProperty extends s_2 {
    public static final KProperty1 dataProperty = new ResponseDataProperty();

    ResponseDataProperty() {
    }

    @Override
    public String a() {
        return "data";
    }

    @Override
    public KDeclarationContainer j() {
        return Reflection.a(ListResponse.class);
    }

    @Override
    public String l() {
        return "getData()Ljava/util/List;";
    }

    @Override
    public Object get(Object receiver) {
        return ((ListResponse) receiver).getData();
    }
}
