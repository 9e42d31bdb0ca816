package app.likes;

import biz.i20.data.database.wrap.api.LikeableDelegate;

import k.i0.d.s_2;
import k.m0.m_2;
import kotlin.jvm.internal.Reflection;

// Property reference to the entity of a LikeableDelegate.
final class EntityProperty extends s_2 {
    public static final m_2 entity = new EntityProperty();

    @Override
    public String a() {
        return "entity";
    }

    /**
     * Reads the entity of a LikeableDelegate. Any other object throws ClassCastException here.
     */
    @Override
    public Object get(Object obj) {
        return ((LikeableDelegate) obj).getEntity();
    }

    @Override
    public k.m0.d_2 j() {
        return Reflection.a(LikeableDelegate.class);
    }

    @Override
    public String l() {
        // JVM signature of the getter read by get, returning an EntityObject.
        return "getEntity()Lbiz/i20/data/database/object/EntityObject;";
    }
}
