/*
 * Adapts SettingsBase objects to the AccessFilter contract. Their access entries come from
 * getObjects() and are read through the shared ObjectAccessReader, and only EntityObject instances
 * carry a program id.
 */
package app.access.filter;

import biz.i20.data.database.entity.AccessObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ModelAccessFilter<T extends SettingsBase<?, ?>> implements AccessFilter<T, AccessObject> {
    @Override
    public AccessWrapper<AccessObject> getWrapper() {
        return ObjectAccessReader.INSTANCE;
    }

    @Override
    public List<AccessObject> getRelatedAccesses(T obj) {
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        return obj.getObjects();
    }

    @Override
    public Integer getProgramId(T obj) {
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        // A value that is not an EntityObject yields a null program id, which ProgramPredicate
        // treats as allowed.
        EntityObject entityObject = obj instanceof EntityObject ? (EntityObject) obj : null;
        return entityObject != null ? entityObject.getProgramId() : null;
    }
}
