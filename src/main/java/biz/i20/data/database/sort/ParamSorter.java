/*
 * Compares entities by one named parameter, choosing number, string or boolean comparison from the
 * field type of that parameter as found on the entities. The type is resolved on the first pair
 * where either entity has the parameter and is reused for all later pairs. Until then, and for any
 * other type, pairs compare equal.
 */
package biz.i20.data.database.sort;

import biz.i20.data.database.entity.DCParamObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.DataObjectKt;
import biz.i20.data.database.entity.SettingsBase;

import java.util.Comparator;

import kotlin.text.StringsKt;

public final class ParamSorter implements Comparator<EntityObject> {
    private DCParamObject.FieldType definedFieldType;
    private final String paramName;

    public ParamSorter(String paramName) {
        this.paramName = paramName;
    }

    // the field type is taken from the first entity that has the param and then cached
    private final DCParamObject.FieldType defineFieldTypeIfStillNotDefined(EntityObject lhs, EntityObject rhs) {
        DCParamObject.FieldType fieldType;
        DCParamObject.FieldType fieldType2 = this.definedFieldType;
        // A null cache means no earlier pair had the parameter, so the lookup is retried. Once a
        // type is found it is never looked up again, even if another entity's parameter has a
        // different type.
        if (fieldType2 == null) {
            DCParamObject it = lhs.findEntry(this.paramName);
            if (it == null) {
                it = rhs.findEntry(this.paramName);
            }
            if (it != null) {
                fieldType = it.getFieldType();
            } else {
                fieldType = null;
            }
            fieldType2 = fieldType;
        }
        this.definedFieldType = fieldType2;
        return fieldType2;
    }

    private final int compareByBoolean(String fieldName, EntityObject lhs, EntityObject rhs) {
        boolean bArg = true;
        boolean lb = DataObjectKt.getBoolean(lhs, fieldName, false);
        boolean rb = DataObjectKt.getBoolean(rhs, fieldName, false);
        if (lb == rb) {
            return 0;
        }
        if (!lb) {
            bArg = false;
        }
        // True sorts before false: lhs true and rhs false gives -1.
        if (bArg) {
            return -1;
        }
        return 1;
    }

    private final int compareByNumber(String fieldName, EntityObject lhs, EntityObject rhs) {
        // Missing values count as zero, so an entity without the parameter sorts alongside those
        // holding 0.
        return Double.compare(lhs.getDoubleOrZero(fieldName), rhs.getDoubleOrZero(fieldName));
    }

    private final int compareByString(String fieldName, EntityObject lhs, EntityObject rhs) {
        // Ignores case, and a missing value counts as empty, which places it first.
        return StringsKt.compareTo(lhs.getStringOrEmpty(fieldName), rhs.getStringOrEmpty(fieldName), true);
    }

    @Override
    public int compare(EntityObject lhs, EntityObject rhs) {
        DCParamObject.FieldType fieldType = defineFieldTypeIfStillNotDefined(lhs, rhs);
        if (fieldType != null) {
            switch (fieldType) {
                case NUMBER:
                    return compareByNumber(this.paramName, lhs, rhs);
                case STRING:
                    return compareByString(this.paramName, lhs, rhs);
                case BOOLEAN:
                    return compareByBoolean(this.paramName, lhs, rhs);
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return "Сортировать по " + this.paramName;
    }
}
