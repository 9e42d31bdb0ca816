/*
 * Reads the data of an EntityResponse as a single shared Kotlin property reference. The name,
 * owner and signature members describe that property for Kotlin reflection.
 */
package app.quiz.state.header;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to EntityResponse.data
final class HeaderDataProperty extends PropertyReference1 {
    /**
     * Created once in the static block and wrapped in FunctionAdapter to pull data out of each
     * server response.
     */
    public static final KProperty1 INSTANCE;

    @Override
    public Object get(Object receiver) {
        // A receiver that is not an EntityResponse fails here with ClassCastException.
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
        return "getData()Ljava/lang/Object;";
    }

    static {
        HeaderDataProperty instance = new HeaderDataProperty();
        INSTANCE = instance;
    }

    HeaderDataProperty() {
        super();
    }
}
