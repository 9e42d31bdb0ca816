/*
 * Adapts typed entity models to the AccessFilter contract. The accesses to check come from the
 * model's getAccess list and are read through the shared AccessIdReader. A program id is given
 * only for DCEntityModel instances; for every other model the program id is null.
 */
package app.access.filter;

import biz.i20.data.database.model.AccessModel;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.model.ModelWithType;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * An access filter for entity models that extend ModelWithType
 * The filter reads accesses through the AccessIdReader wrapper
 * @see app.access.filter.AccessFilter
 */
    public final class EntityAccessMapper<T extends ModelWithType> implements AccessFilter<T, AccessModel> {
        @Override
        public AccessWrapper<AccessModel> getWrapper() {
            return AccessIdReader.INSTANCE;
        }

        @Override
        public List<AccessModel> getRelatedAccesses(T obj) {
            Intrinsics.checkParameterIsNotNull(obj, "obj");
            return obj.getAccess();
        }

        @Override
        public Integer getProgramId(T obj) {
            Intrinsics.checkParameterIsNotNull(obj, "obj");
            Object entity;
            // Models that are not DCEntityModel fall through to null, so getProgramId returns null
            // for them instead of throwing a cast error.
            if(obj instanceof DCEntityModel) {
                entity = obj;
            } else {
                entity = null;
            }

            DCEntityModel dcEntity = (DCEntityModel)entity;
            return dcEntity != null?dcEntity.getProgramId():(Integer)null;
        }
    }
