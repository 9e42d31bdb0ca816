package app.filter2;

import app.access.UserAccessPolicy;
import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Reference to UserAccessPolicy.canIChatWithThisUser, used as a predicate
final class CanIChatPredicate extends FunctionReference implements Function1 {
    /**
     * Arity 1 with the policy as the bound receiver stored in receiver.
     */
    CanIChatPredicate(UserAccessPolicy userAccessPolicy) {
        super(1, userAccessPolicy);
    }

    /**
     * getName(), getOwner() and getSignature() give the member name, owning class and JVM signature of the referenced
     * method.
     */
    @Override
    public final String getName() {
        return "canIChatWithThisUser";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UserAccessPolicy.class);
    }

    @Override
    public final String getSignature() {
        return "canChatWithUser(Lbiz/i20/data/database/object/EntityObject;)Z";
    }

    /**
     * Null entities are rejected by Intrinsics.checkParameterIsNotNull before the policy is asked.
     */
    public final boolean invoke(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "p1");
        return ((UserAccessPolicy) this.receiver).canChatWithUser(entityObject);
    }

    /**
     * Untyped entry point; anything that is not an EntityObject fails the cast.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((EntityObject) o);
    }
}
