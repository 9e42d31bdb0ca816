/*
 * Exposes editClicked on a bound MyProfileComponent as a no-argument function; getFields hands it
 * to the AvatarItem built for the "small_image" key, which replaces the image label in required
 * edit mode.
 */
package app.profile.education;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EditClickListener extends FunctionReference implements Function0 {
    EditClickListener(MyProfileComponent myProfileComponent) {
        // Arity 0, with the component as the bound receiver that runEditClickListener casts back.
        super(0, myProfileComponent);
    }

    @Override
    public final String getSignature() {
        // This name and JVM descriptor (no arguments, void result) describe the referenced
        // function to Kotlin reflection.
        return "editClicked()V";
    }

    @Override
    public final String getName() {
        return "editClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyProfileComponent.class);
    }

    public final void runEditClickListener() {
        ((MyProfileComponent) this.receiver).editClicked();
    }

    @Override
    public Object invoke() {
        runEditClickListener();
        return Unit.INSTANCE;
    }
}
