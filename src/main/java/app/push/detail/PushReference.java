/*
 * Kotlin property reference named "push" whose get returns the getData() result of a DataResponse.
 * ListPushClickHookDelegate wraps the shared instance in FunctionMapper to unwrap each API
 * response into the detailed push.
 */
package app.push.detail;

import app.broadcast.DataResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

final class PushReference extends PropertyReference1 {
    public static final KProperty1 instance = new PushReference();

    PushReference() {
    }

    @Override
    public Object get(Object receiver) {
        // A receiver that is not a DataResponse makes this cast throw ClassCastException.
        return ((DataResponse) receiver).getData();
    }

    @Override
    public String getName() {
        return "push";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DataResponse.class);
    }

    @Override
    public String getSignature() {
        return "getPush()Lbiz/i20/campuzcore/ng/engine/component/pushmanager/model/PushDetailed;";
    }
}
