package app.event.options.assemblers;

import app.place.entity.section.PlaceEntityComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Exposes a PlaceEntityComponent as a no-argument function. Invoking it calls sharePlace on the
 * component and returns Unit. The owner override points at the component's Kotlin class, and the
 * name and signature describe the target for reflection and reference equality.
 */
final class ShareAction extends FunctionReference implements Function0 {
    ShareAction(PlaceEntityComponent placeEntityComponent) {
        // Zero matches the Function0 arity, and the component is stored as the bound receiver.
        super(0, placeEntityComponent);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getName() {
        return "share";
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invokeShare();
        // Unit is returned because Function0 requires an object result even for a void action.
        return Unit.INSTANCE;
    }

    public final void invokeShare() {
        ((PlaceEntityComponent) receiver).sharePlace();
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PlaceEntityComponent.class);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getSignature() {
        return "share()V";
    }
}
