/*
 * Wraps MyProfileComponent.requestEditMode as a zero-argument Kotlin function reference bound to
 * one component; UserEducationManager.createItem hands a new one to each EducationItem, and
 * invoking it calls requestEditMode and returns Unit.
 */
package app.profile.education;

final class RequestEditModeRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
    RequestEditModeRef(MyProfileComponent component) {
        // Arity 0 matches Function0, and the component becomes the bound receiver that
        // invokeRequestEditMode casts back.
        super(0, component);
    }

    @Override
    public final String getName() {
        return "requestEditMode";
    }

    @Override
    public Object invoke() {
        invokeRequestEditMode();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeRequestEditMode() {
        ((MyProfileComponent) receiver).requestEditMode();
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyProfileComponent.class);
    }

    @Override
    public final String getSignature() {
        return "requestEditMode()V";
    }
}
