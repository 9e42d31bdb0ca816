package app.profile.education;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty0;

/**
 * Adapts a settable property into a one-argument function that stores the picked birth date;
 * invoke casts its argument to LocalDate, so any other type throws ClassCastException.
 */
final class BirthDateSetter extends FunctionReference implements Function1 {
    BirthDateSetter(KMutableProperty0 property) {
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

    /**
     * Writes the date straight through to the bound property held as the reference receiver, with
     * no checks.
     */
    public final void assign(org.threeten.bp.LocalDate date) {
        ((KMutableProperty0) this.receiver).set(date);
    }

    @Override
    public Object invoke(Object obj) {
        assign((org.threeten.bp.LocalDate) obj);
        return Unit.INSTANCE;
    }
}
