/*
 * Binds a PlaceEntityComponent as a zero-argument callable. Invoking it calls showPlaceOnMap on
 * that component and returns Unit. The owner is the component's Kotlin class, and the name and
 * signature values are what Kotlin reflection and reference equality read. The bound component is
 * the only state.
 */
package app.event.options.assemblers;

import app.place.entity.section.PlaceEntityComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RouteAction extends FunctionReference implements Function0 {
    RouteAction(PlaceEntityComponent placeEntityComponent) {
        // Arity 0 matches Function0, and the component is kept as the receiver.
        super(0, placeEntityComponent);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getName() {
        return "showRoute";
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invokeShowRoute();
        // Function0 must return an object, so the Unit singleton is returned after the void call.
        return Unit.INSTANCE;
    }

    public final void invokeShowRoute() {
        ((PlaceEntityComponent) receiver).showPlaceOnMap();
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PlaceEntityComponent.class);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getSignature() {
        return "showRoute()V";
    }
}
