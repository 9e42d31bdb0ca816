package biz.i20.campuzcore.ng.engine.component.access;

import app.network.response.ListResponse;

import k.i0.d.j_2;

/**
 * Unwraps the body of a user-list response. A null body throws here, so getData is never called on
 * null.
 */
final class UsersResponseUnwrapper<T, R> implements i.e.h0.g_2 {
    public static final UsersResponseUnwrapper INSTANCE = new UsersResponseUnwrapper();

    UsersResponseUnwrapper() {
    }

    public final ListResponse<AccessUser> a(r.r_2<ListResponse<AccessUser>> it) {
        j_2.b(it, "it");
        Object body = it.a();
        if (body == null) {
            j_2.a();
            throw null;
        }
        return (ListResponse) body;
    }

    @Override
    public Object a(Object o) {
        return a((r.r_2) o);
    }
}
