/*
 * Wraps a settable profession property, in getFields a ProfessionProperty on the pending profile,
 * as a one-argument function that the EditableTextItem for the "profession" label calls with the
 * entered text.
 */
package app.profile.education;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty0;

final class JobSetter extends FunctionReference implements Function1 {
    JobSetter(KMutableProperty0 property) {
        // Arity 1; the property becomes the bound receiver that assign later reads back.
        super(1, property);
    }

    @Override
    public final String getSignature() {
        return "set(Ljava/lang/Object;)V";
    }

    @Override
    public final String getName() {
        return "set";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(KMutableProperty0.class);
    }

    public final void assign(String str) {
        ((KMutableProperty0) this.receiver).set(str);
    }

    @Override
    public Object invoke(Object obj) {
        // Any non-String argument throws ClassCastException, while null passes the cast and
        // reaches set.
        assign((String) obj);
        return Unit.INSTANCE;
    }
}
