package app.network;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import k.i0.d.Reflection;

import k.m0.d_2;

/**
 * Property reference to EntityResponse.data. get() casts the receiver, so passing another type
 * throws ClassCastException.
 */
final class AccessDataPropertyCopy extends k.i0.d.s_2 {
    public static final k.m0.m_2 INSTANCE = new AccessDataPropertyCopy();

    AccessDataPropertyCopy() {
    }

    @Override
    public String a() {
        return "data";
    }

    @Override
    public Object get(Object receiver) {
        return ((EntityResponse) receiver).getData();
    }

    @Override
    public d_2 j() {
        return Reflection.a(EntityResponse.class);
    }

    @Override
    public String l() {
        return "getData()Ljava/lang/Object;";
    }
}
