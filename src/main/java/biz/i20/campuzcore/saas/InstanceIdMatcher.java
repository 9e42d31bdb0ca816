/*
 * Predicate that is true for a ZalveroInstanceInfo whose id equals the id given at construction;
 * SaasServerInfoStorage.removeInstance passes it to removeAll to drop every server with that id.
 */
package biz.i20.campuzcore.saas;

import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InstanceIdMatcher extends Lambda<Boolean> implements Function1<ZalveroInstanceInfo, Boolean> {
    final int $id;

    InstanceIdMatcher(int id) {
        super(1);
        this.$id = id;
    }

    public final boolean matches(ZalveroInstanceInfo it) {
        return it.getId() == $id;
    }

    @Override
    public Boolean invoke(ZalveroInstanceInfo info) {
        return matches(info);
    }
}
