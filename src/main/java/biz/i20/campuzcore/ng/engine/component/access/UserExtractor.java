package biz.i20.campuzcore.ng.engine.component.access;

import k.i0.d.j_2;

/**
 * Takes the user out of an EntityResponse wrapper.
 */
final class UserExtractor<T, R> implements i.e.h0.g_2 {
    public static final UserExtractor INSTANCE = new UserExtractor();

    UserExtractor() {
    }

    public final AccessUser a(EntityResponse<AccessUser> it) {
        j_2.b(it, "it");
        return it.getData();
    }

    @Override
    public Object a(Object o) {
        return a((EntityResponse) o);
    }
}
