/*
 * Exposes requestEditMode on a bound MyProfileComponent as a no-argument function; getFields
 * passes it to the DateItem for the "dateOfBirth" label, next to the BirthDateSetter that stores
 * the picked date.
 */
package app.profile.education;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EditModeRequest extends FunctionReference implements Function0 {
    EditModeRequest(MyProfileComponent myProfileComponent) {
        // Arity 0, with the component as the bound receiver that runEditMode casts back.
        super(0, myProfileComponent);
    }

    @Override
    public final String getSignature() {
        // This name and JVM descriptor (no arguments, void result) describe the referenced
        // function to Kotlin reflection.
        return "requestEditMode()V";
    }

    @Override
    public final String getName() {
        return "requestEditMode";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyProfileComponent.class);
    }

    public final void runEditMode() {
        ((MyProfileComponent) this.receiver).requestEditMode();
    }

    @Override
    public Object invoke() {
        runEditMode();
        return Unit.INSTANCE;
    }
}
