/*
 * Binds a contest component to its cancel-participation handler as a zero-argument Kotlin
 * function, so an option can run that handler when clicked.
 */
package app.event.options.assemblers;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KDeclarationContainer;

import app.contest.entity.ContestEntityComponent;

final class CancelParticipationClickAction extends FunctionReference implements Function0 {
    CancelParticipationClickAction(ContestEntityComponent component) {
        // Arity 0 matches Function0, and the component becomes the bound receiver that
        // performClick casts back.
        super(0, component);
    }

    @Override
    public final String getName() {
        return "onCancelParticipationClick";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ContestEntityComponent.class);
    }

    @Override
    public final String getSignature() {
        return "onCancelParticipationClick()V";
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        ((ContestEntityComponent) receiver).onCancelParticipationClick();
    }
}
