package app.channel.post.edit.asset;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import k.i0.d.s_2;
import k.i0.d.x;
import k.m0.m_2;

/**
 * Property reference that reads data from an EntityResponse, used to unwrap asset responses.
 */
final class DataPropertyReference extends s_2 {

    @Override
    public Object get(Object receiver) {
        return ((EntityResponse) receiver).getData();
    }

    public static final m_2 INSTANCE = new DataPropertyReference();

    @Override
    public String a() {
        return "data";
    }

    @Override
    public k.m0.d_2 j() {
        return x.a(EntityResponse.class);
    }

    @Override
    public String l() {
        return "getData()Ljava/lang/Object;";
    }
}
