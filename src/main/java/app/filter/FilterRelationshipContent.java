/*
 * Immutable pair of an entity and its initial checked flag, with value equality over both fields.
 * Two instances with equal entities but different flags are therefore not equal.
 */
package app.filter;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.internal.Intrinsics;

public final class FilterRelationshipContent {

    private final EntityObject entity;
    private final boolean checked;

    public FilterRelationshipContent(
        EntityObject entity,
        boolean checked
    ) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        this.entity = entity;
        this.checked = checked;
    }

    public final EntityObject getEntity() {
        return entity;
    }

    public final boolean getChecked() {
        return checked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterRelationshipContent) {
                FilterRelationshipContent filterRelationshipContent = (FilterRelationshipContent) obj;
                if (Intrinsics.areEqual(this.entity, filterRelationshipContent.entity)) {
                    if (this.checked == filterRelationshipContent.checked) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EntityObject entityObject = this.entity;
        // The null branch gives 0 for a missing entity, but the constructor rejects null, so the
        // entity's own hash is what gets used.
        int hashCode = (entityObject != null ? entityObject.hashCode() : 0) * 31;
        boolean checkedValue = this.checked;
        // Worked example: an entity hashing to 7 with checked true gives 7 * 31 + 1 = 218. The
        // same entity unchecked gives 217, matching equals, which treats the flag as significant.
        return hashCode + (checkedValue ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FilterRelationshipContent(entity=" + this.entity + ", checked=" + this.checked + ")";
    }
}
