// Stand-in for io.realm.RealmObjectSchema (Realm, whose native engine does not load on the JVM): the
// fields of one class of a RealmSchema with their types and whether they are required.
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final Map<String, RealmFieldType> types = new LinkedHashMap<>();
    private final Map<String, Boolean> required = new LinkedHashMap<>();

    RealmObjectSchema() {
    }

    /** Primitive fields and REQUIRED or PRIMARY_KEY fields are required (not nullable). */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        boolean isRequired = fieldType.isPrimitive() || attributes.length > 0;
        return add(fieldName, typeOf(fieldType), isRequired);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        // objectSchema is ignored; Realm records it as the class the list links to.
        return add(fieldName, RealmFieldType.LIST, false);
    }

    public RealmObjectSchema removeField(String fieldName) {
        check(fieldName);
        types.remove(fieldName);
        required.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        RealmFieldType type = check(currentFieldName);
        boolean isRequired = required.get(currentFieldName);
        removeField(currentFieldName);
        return add(newFieldName, type, isRequired);
    }

    public boolean hasField(String fieldName) {
        return types.containsKey(fieldName);
    }

    public RealmFieldType getFieldType(String fieldName) {
        return check(fieldName);
    }

    public boolean isRequired(String fieldName) {
        check(fieldName);
        return required.get(fieldName);
    }

    public boolean isNullable(String fieldName) {
        return !isRequired(fieldName);
    }

    public RealmObjectSchema setRequired(String fieldName, boolean isRequired) {
        check(fieldName);
        required.put(fieldName, isRequired);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    private RealmObjectSchema add(String fieldName, RealmFieldType type, boolean isRequired) {
        if (types.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists: " + fieldName);
        }
        types.put(fieldName, type);
        required.put(fieldName, isRequired);
        return this;
    }

    private RealmFieldType check(String fieldName) {
        RealmFieldType type = types.get(fieldName);
        if (type == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object: " + fieldName);
        }
        return type;
    }

    private static RealmFieldType typeOf(Class<?> fieldType) {
        if (fieldType == int.class || fieldType == Integer.class || fieldType == long.class || fieldType == Long.class) {
            return RealmFieldType.INTEGER;
        } else if (fieldType == boolean.class || fieldType == Boolean.class) {
            return RealmFieldType.BOOLEAN;
        } else if (fieldType == String.class) {
            return RealmFieldType.STRING;
        } else if (fieldType == Date.class) {
            return RealmFieldType.DATE;
        } else if (fieldType == float.class || fieldType == Float.class) {
            return RealmFieldType.FLOAT;
        } else if (fieldType == double.class || fieldType == Double.class) {
            return RealmFieldType.DOUBLE;
        }
        // short, byte and byte[] fields end here with an exception, though Realm accepts them.
        throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldType);
    }
}
