/*
 * Kotlin property reference to the integer id of a PushResponse, held in one shared INSTANCE. get
 * casts its argument to PushResponse and boxes getId(), so another type throws ClassCastException
 * and null throws NullPointerException.
 */
package app.push.confirm;

import app.broadcast.PushResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

class IdPropertyReference extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new IdPropertyReference();

    IdPropertyReference() {
    }

    @Override
    public String getName() {
        return "id";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PushResponse.class);
    }

    @Override
    public String getSignature() {
        return "getId()I";
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((PushResponse) obj).getId());
    }
}
