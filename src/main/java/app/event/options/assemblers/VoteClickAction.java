/*
 * Adapts a contest component's vote handler into a zero-argument Kotlin function bound to that
 * component, used as the vote option's click action.
 */
package app.event.options.assemblers;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KDeclarationContainer;

import app.contest.entity.ContestEntityComponent;

final class VoteClickAction extends FunctionReference implements Function0 {
    VoteClickAction(ContestEntityComponent component) {
        super(0, component);
    }

    @Override
    public final String getName() {
        return "onVoteClick";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ContestEntityComponent.class);
    }

    @Override
    public final String getSignature() {
        return "onVoteClick()V";
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    /**
     * Casts the stored receiver, the component from the constructor, back to its type before
     * calling the vote handler.
     */
    public final void performClick() {
        ((ContestEntityComponent) receiver).onVoteClick();
    }
}
