package biz.i20.campuzcore.ng.engine.component.access;

import k.i0.d.j_2;

/**
 * Unwraps the body of a single-user response. A null body throws instead of passing null
 * downstream.
 */
final class ResponseUnwrapper<T, R> implements i.e.h0.g_2 {
    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

    ResponseUnwrapper() {
    }

    public final EntityResponse<AccessUser> a(r.r_2<EntityResponse<AccessUser>> it) {
        j_2.b(it, "it");
        Object body = it.a();
        if (body == null) {
            j_2.a();
            throw null;
        }
        return (EntityResponse) body;
    }

    @Override
    public Object a(Object o) {
        return a((r.r_2) o);
    }
}
