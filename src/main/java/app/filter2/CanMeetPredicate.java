package app.filter2;

import app.access.UserAccessPolicy;
import biz.i20.data.database.entity.EntityObject;

import k.i0.c.l_2;
import k.i0.d.i_2;
import k.i0.d.j_2;
import k.i0.d.x;
import k.m0.d_2;

// Reference to UserAccessPolicy.canIMeetingWithThisUser, used as a predicate
final class CanMeetPredicate extends i_2 implements l_2 {
    /**
     * Arity 1 with the policy as the bound receiver stored in e_4.
     */
    CanMeetPredicate(UserAccessPolicy userAccessPolicy) {
        super(1, userAccessPolicy);
    }

    @Override
    public final String a() {
        return "canIMeetingWithThisUser";
    }

    @Override
    public final d_2 j() {
        return x.a(UserAccessPolicy.class);
    }

    /**
     * Returns the JVM signature; it must keep matching the policy method name given by a().
     */
    @Override
    public final String l() {
        return "canIMeetingWithThisUser(Lbiz/i20/data/database/object/EntityObject;)Z";
    }

    /**
     * Null entities are rejected before canIMeetingWithThisUser is called.
     */
    public final boolean invoke(EntityObject entityObject) {
        j_2.b(entityObject, "p1");
        return ((UserAccessPolicy) this.e_4).canIMeetingWithThisUser(entityObject);
    }

    /**
     * Untyped entry point; a non-EntityObject argument throws ClassCastException.
     */
    @Override
    public Object c(Object o) {
        return invoke((EntityObject) o);
    }
}
