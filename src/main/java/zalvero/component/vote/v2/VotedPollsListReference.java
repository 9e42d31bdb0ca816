/*
 * Kotlin function reference bound to PollListComponent.Companion, so it can be used as a
 * one-argument function. invoke passes a poll list to filterActivePolls on that receiver and
 * returns the filtered list. getName, getOwner and getSignature report the name, owning class and
 * signature that the reference presents to Kotlin reflection.
 */
package zalvero.component.vote.v2;

import java.util.List;

import biz.i20.campuzcore.ng.engine.component.poll.PollListComponent;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class VotedPollsListReference extends FunctionReference implements Function1 {

    @Override
    public final String getName() {
        return "getVotedPollsList";
    }

    public final List<EntityObject> invokeVotedPollsList(List<EntityObject> polls) {
        // The stored receiver is the constructor argument and is cast back to the companion type.
        return ((PollListComponent.Companion)this.receiver).filterActivePolls(polls);
    }

    @Override
    public Object invoke(Object value) {
        return this.invokeVotedPollsList(((List<EntityObject>)value));
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PollListComponent.Companion.class);
    }

    @Override
    public final String getSignature() {
        return "getVotedPollsList(Ljava/util/List;)Ljava/util/List;";
    }

    VotedPollsListReference(PollListComponent.Companion receiver) {
        // Arity 1, with the companion bound as the receiver for every call.
        super(1, receiver);
    }
}
