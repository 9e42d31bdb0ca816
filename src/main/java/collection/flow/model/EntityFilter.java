/*
 * Selects entities either by one model id or, when no id is set, by both name and model version.
 * filter applies these rules to a list and matches applies the same rules to one entity.
 */
package collection.flow.model;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ModelObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

// Matches entities by model id when one is set, otherwise by name and version.
public class EntityFilter {
    private final Integer id;
    private final String name;
    private final Integer version;

    /**
     * Arguments run version, name, id, which is not the order of the fields; for example (3,
     * "Task", null) matches entities named Task at model version 3.
     */
    public EntityFilter(Integer num, String str, Integer num2) {
        this.version = num;
        this.name = str;
        this.id = num2;
    }

    public final List<EntityObject> filter(List<EntityObject> list) {
        List emptyList;
        Intrinsics.checkParameterIsNotNull(list, "entities");
        // A set id takes precedence, so name and version are then ignored even when given.
        if (this.id != null) {
            emptyList = new ArrayList();
            for (Object obj : list) {
                Integer num = this.id;
                ModelObject modelObject = (EntityObject) obj;
                int modelId = modelObject.getModelId();
                if (num != null && num.intValue() == modelId) {
                    emptyList.add(obj);
                }
            }
        } else if (this.name == null || this.version == null) {
            // With no id and either name or version missing, nothing can match, so an empty list
            // is returned rather than the input.
            emptyList = CollectionsKt.emptyList();
        } else {
            emptyList = new ArrayList();
            for (Object obj2 : list) {
                EntityObject entityObject = (EntityObject) obj2;
                // Name equality treats two nulls as equal, while the version must match exactly.
                if (Intrinsics.areEqual((Object) this.name, (Object) entityObject.getName())) {
                    Integer num3 = this.version;
                    int modelVersion = entityObject.getModelVersion();
                    if (num3 != null && num3.intValue() == modelVersion) {
                        emptyList.add(obj2);
                    }
                }
            }
        }
        return emptyList;
    }

    /**
     * Follows the same branches as filter, so filter keeps exactly the entities for which this
     * returns true.
     */
    public final boolean matches(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "e");
        if (this.id != null) {
            Integer num = this.id;
            int modelId = entityObject.getModelId();
            if (num.intValue() == modelId) {
                return true;
            }
            return false;
        } else if (this.name == null || this.version == null) {
            return false;
        } else {
            if (!Intrinsics.areEqual((Object) this.name, (Object) entityObject.getName())) {
                return false;
            }
            Integer num3 = this.version;
            int modelVersion = entityObject.getModelVersion();
            if (num3.intValue() == modelVersion) {
                return true;
            }
            return false;
        }
    }
}
