package app.update.agent;

import app.access.filter.ContentManager;
import app.content.model.InstanceContentDiff;

import biz.i20.campuzcore.util.JsonObjectExtensionsKt;
import biz.i20.data.database.entity.EntityObject;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds an entity among the raw JSON objects of a diff by matching both id and type.
 */
public final class DiffEntityMatcher {

    public static final DiffEntityMatcher INSTANCE = new DiffEntityMatcher();

    private DiffEntityMatcher() {
    }

    /**
     * The JSON id is compared with the entity's id, not another field. An object
     * without an id reads as zero and one without a type as empty, so it only matches entities
     * with those values.
     */
    private final boolean matchesEntity(EntityObject e, JsonObject json) {
        return JsonObjectExtensionsKt.getIdOrZero(json) == e.getId() && Intrinsics.areEqual((Object) JsonObjectExtensionsKt.getTypeOrEmpty(json), (Object) e.getType());
    }

    public final boolean isDeleted(EntityObject e, InstanceContentDiff diff) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        Intrinsics.checkParameterIsNotNull(diff, "diff");
        return DiffEntityMatcher.INSTANCE.containsEntity(e, diff.getToDelete());
    }

    /**
     * Returns true on the first match; an empty list always gives false.
     */
    public final boolean containsEntity(EntityObject e, List<JsonObject> entitiesRaw) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        Intrinsics.checkParameterIsNotNull(entitiesRaw, "entitiesRaw");
        for (JsonObject json : entitiesRaw) {
            if (INSTANCE.matchesEntity(e, json)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isUpdated(EntityObject e, InstanceContentDiff diff) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        Intrinsics.checkParameterIsNotNull(diff, "diff");
        return DiffEntityMatcher.INSTANCE.containsEntity(e, diff.getToUpdate());
    }

    /**
     * The diff is parsed into the store before the components hear of it, so an updated entity
     * takes over the stored values of its newer version.
     */
    public final void applyDiff(EntityObject e, InstanceContentDiff diff) {
        if (isUpdated(e, diff)) {
            EntityObject stored = ContentManager.Companion.getEntityOfType(e.getType(), e.getId());
            if (stored != null) {
                e.updateWith(stored);
            }
        }
    }
}
