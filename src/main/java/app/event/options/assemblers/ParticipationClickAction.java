/*
 * Wraps a contest component's participation handler as a zero-argument Kotlin function bound to
 * that component, which the assembler hands to the participate option as its click action.
 */
package app.event.options.assemblers;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KDeclarationContainer;

import app.contest.entity.ContestEntityComponent;

final class ParticipationClickAction extends FunctionReference implements Function0 {
    ParticipationClickAction(ContestEntityComponent component) {
        super(0, component);
    }

    /**
     * Name, owner and signature describe the bound target to Kotlin reflection and must stay in
     * step with the method performClick calls.
     */
    @Override
    public final String getName() {
        return "onParticipationClick";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ContestEntityComponent.class);
    }

    @Override
    public final String getSignature() {
        return "onParticipationClick()V";
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        ((ContestEntityComponent) receiver).onParticipationClick();
    }
}
