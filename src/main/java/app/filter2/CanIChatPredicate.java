package app.filter2;

import app.access.UserAccessPolicy;
import biz.i20.data.database.entity.EntityObject;

import k.i0.c.l_2;
import k.i0.d.i_2;
import k.i0.d.j_2;
import k.i0.d.x;
import k.m0.d_2;

// Reference to UserAccessPolicy.canIChatWithThisUser, used as a predicate
final class CanIChatPredicate extends i_2 implements l_2 {
    /**
     * Arity 1 with the policy as the bound receiver stored in e_4.
     */
    CanIChatPredicate(UserAccessPolicy userAccessPolicy) {
        super(1, userAccessPolicy);
    }

    /**
     * a(), j() and l() give the member name, owning class and JVM signature of the referenced
     * method.
     */
    @Override
    public final String a() {
        return "canIChatWithThisUser";
    }

    @Override
    public final d_2 j() {
        return x.a(UserAccessPolicy.class);
    }

    @Override
    public final String l() {
        return "canIChatWithThisUser(Lbiz/i20/data/database/object/EntityObject;)Z";
    }

    /**
     * Null entities are rejected by j_2.b before the policy is asked.
     */
    public final boolean invoke(EntityObject entityObject) {
        j_2.b(entityObject, "p1");
        return ((UserAccessPolicy) this.e_4).canIChatWithThisUser(entityObject);
    }

    /**
     * Untyped entry point; anything that is not an EntityObject fails the cast.
     */
    @Override
    public Object c(Object o) {
        return invoke((EntityObject) o);
    }
}
