package app.push.detail;

import app.broadcast.DataResponse;

import k.i0.d.s_2;
import k.i0.d.x;
import k.m0.m_2;

/**
 * Property reference to the push getter of DataResponse, used as a mapper so each fetched response
 * is reduced to its detailed push.
 */
final class PushReference extends s_2 {
    public static final m_2 instance = new PushReference();

    PushReference() {
    }

    @Override
    public Object get(Object receiver) {
        return ((DataResponse) receiver).getPush();
    }

    @Override
    public String a() {
        return "push";
    }

    @Override
    public k.m0.d_2 j() {
        return x.a(DataResponse.class);
    }

    @Override
    public String l() {
        return "getPush()Lbiz/i20/campuzcore/ng/engine/component/pushmanager/model/PushDetailed;";
    }
}
