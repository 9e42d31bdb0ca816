/*
 * An immutable value pairing an EntityObject with the raw scanned string. Both constructor
 * arguments must be non-null, and equality, hashing and text form are all derived from these two
 * fields.
 */
package app.userpoint.qr;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.internal.Intrinsics;

public final class EntityScanResult {
    private final EntityObject entity;
    private final String scannedString;

    public EntityScanResult(EntityObject entityObject, String str) {
        Intrinsics.checkParameterIsNotNull(entityObject, "entity");
        Intrinsics.checkParameterIsNotNull(str, "scannedString");
        this.entity = entityObject;
        this.scannedString = str;
    }

    public final EntityObject getEntity() {
        return this.entity;
    }

    public final String getScannedString() {
        return this.scannedString;
    }

    /**
     * Two results are equal when they are the same instance, or another EntityScanResult whose
     * entity and scannedString both match under Intrinsics.areEqual, which tolerates nulls.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntityScanResult) {
                EntityScanResult entityScanResult = (EntityScanResult) obj;
                return Intrinsics.areEqual(this.entity, entityScanResult.entity) && Intrinsics.areEqual((Object) this.scannedString, (Object) entityScanResult.scannedString);
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is the entity hash times 31 plus the string hash, with a null field counting as 0;
     * for example, hashes 2 and 5 give 67.
     */
    public int hashCode() {
        EntityObject entityObject = this.entity;
        int i = 0;
        int hashCode = (entityObject != null ? entityObject.hashCode() : 0) * 31;
        String str = this.scannedString;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "EntityScanResult(entity=" + this.entity + ", scannedString=" + this.scannedString + ")";
    }
}
