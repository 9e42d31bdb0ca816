package app.filter2;

import app.access.UserAccessPolicy;
import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Reference to UserAccessPolicy.canIMeetingWithThisUser, used as a predicate
final class CanMeetPredicate extends FunctionReference implements Function1 {
    /**
     * Arity 1 with the policy as the bound receiver stored in receiver.
     */
    CanMeetPredicate(UserAccessPolicy userAccessPolicy) {
        super(1, userAccessPolicy);
    }

    @Override
    public final String getName() {
        return "canIMeetingWithThisUser";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UserAccessPolicy.class);
    }

    /**
     * Returns the JVM signature; it must keep matching the policy method name given by getName().
     */
    @Override
    public final String getSignature() {
        return "canMeetUser(Lbiz/i20/data/database/object/EntityObject;)Z";
    }

    /**
     * Null entities are rejected before canIMeetingWithThisUser is called.
     */
    public final boolean invoke(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "p1");
        return ((UserAccessPolicy) this.receiver).canMeetUser(entityObject);
    }

    /**
     * Untyped entry point; a non-EntityObject argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((EntityObject) o);
    }
}
