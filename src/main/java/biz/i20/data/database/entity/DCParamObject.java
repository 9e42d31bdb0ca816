/*
 * DCParamObject wraps a ParamModel row as a key plus one typed value, keeping boolean, number and
 * string slots side by side and using fieldType to pick the live one. The constructor copies the
 * row and turns its integer code into a FieldType through computeFieldType. getValue, setValue and
 * toString switch on that type. toModel writes every slot and an integer code back into a Realm
 * model. Companion.sameParams compares two lists through equals.
 */
package biz.i20.data.database.entity;

import io.realm.Realm;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.table.Table;
import biz.i20.data.database.model.ModelBase;
import biz.i20.data.database.model.ParamModel;

public final class DCParamObject extends ModelObject<ParamModel, DCParamObject> {
    public static final Companion Companion = new Companion();
    private final Class<ParamModel> modelClass = ParamModel.class;
    private double number;
    private boolean bool;
    private String string;
    private String key;
    /**
     * Null only while no model and no setValue call has set it; getValue then returns null and
     * toModel stores code 0.
     */
    private FieldType fieldType;
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Class<ParamModel> getClz() {
        return modelClass;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final FieldType getFieldType() {
        return fieldType;
    }
    
    public final double getNumber() {
        return number;
    }
    
    public final boolean getBool() {
        return bool;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final String getString() {
        return string;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final String getKey() {
        return key;
    }
    
    public final void setKey(@org.jetbrains.annotations.NotNull()
    java.lang.String p0) {
        this.key = p0;
    }
    
    // Stored type codes: 1 = boolean, 3 = string, anything else = number
    private final FieldType computeFieldType(ParamModel p0) {
        // Reached through the no-argument constructor, which passes a null model.
        if (p0 == null) {
            return null;
        }
        switch (p0.getFieldType()) {
            case 1:
                return FieldType.BOOLEAN;
            case 3:
                return FieldType.STRING;
            default:
                // Codes 0, 2 and any unknown value land here, so a row that toModel saved with
                // code 0 is read back as NUMBER, not null.
                return FieldType.NUMBER;
        }
    }
    
    @java.lang.Override()
    public void updateWith(@org.jetbrains.annotations.NotNull()
    DCParamObject o) {
        // Every slot is copied, not only the live one, so afterwards this object equals o as far
        // as the fields compared by equals go.
        super.updateWith(o);
        number = o.number;
        bool = o.bool;
        string = o.string;
        key = o.key;
        fieldType = o.fieldType;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final Object getValue() {
        if (fieldType != null) {
            switch (fieldType) {
                case BOOLEAN:
                    // The primitive is boxed, so callers receive a Boolean, Double or String.
                    return bool;
                case NUMBER:
                    return number;
                case STRING:
                    return string;
                default:
                    break;
            }
        }
        return null;
    }
    
    public final void setValue(@org.jetbrains.annotations.Nullable()
    Object value) {
        // Only the slot for the new type is written; the other slots keep their old values. Null
        // or an unhandled type leaves the object unchanged.
        if (value instanceof String) {
            fieldType = FieldType.STRING;
            string = (String) value;
        } else if (value instanceof Boolean) {
            fieldType = FieldType.BOOLEAN;
            bool = (Boolean) value;
        } else if (value instanceof Number) {
            fieldType = FieldType.NUMBER;
            number = ((Number) value).doubleValue();
        } else if (value instanceof List) {
            // A list made only of integers is kept as a colon-separated string
            List<?> list = (List<?>) value;
            boolean allIntegers = true;
            for (Object item : list) {
                if (!(item instanceof Integer)) {
                    allIntegers = false;
                    break;
                }
            }
            // An empty list also passes, giving STRING with "". For [1, 2, 3] the string becomes
            // "1:2:3". A list holding a Long or Double fails the check and changes nothing.
            if (allIntegers) {
                fieldType = FieldType.STRING;
                string = list.stream().map(String::valueOf).collect(Collectors.joining(":"));
            }
        }
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object o) {
        if (!(o instanceof DCParamObject)) {
            return false;
        }
        DCParamObject other = (DCParamObject) o;
        // All slots are compared, including ones that are not live, so equal values with different
        // leftover slots are unequal. The number is compared with ==, so a NaN never matches.
        return Objects.equals(key, other.key) && fieldType == other.fieldType && bool == other.bool
                && number == other.number && Objects.equals(string, other.string);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final DCParamObject copy() {
        DCParamObject copy = new DCParamObject();
        // Only the live value goes through getValue and setValue; the copy's other slots keep
        // their constructor defaults of 0.0, false and "".
        copy.setValue(getValue());
        copy.key = key;
        return copy;
    }
    
    @java.lang.Override()
    public String toString() {
        String valueText;
        if (fieldType == null) {
            valueText = "null";
        } else {
            switch (fieldType) {
                case BOOLEAN:
                    valueText = String.valueOf(bool);
                    break;
                case NUMBER:
                    valueText = String.valueOf(number);
                    break;
                // Covers STRING, the only remaining type.
                default:
                    valueText = string;
                    break;
            }
        }
        return "Key=" + key + " " + "Value=" + valueText;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ParamModel toModel(@org.jetbrains.annotations.NotNull()
    Realm r) {
        // The new model is created for realm r before any field is set. All slots are written, so
        // values in slots that are not live persist too.
        ParamModel model = ModelBase.Companion.createObject$default(ModelBase.companion, getClz(), r, null, 4, null);
        model.setId(getId());
        model.setFNumber(number);
        model.setFBool(bool);
        model.setFString(string);
        model.setKey(key);
        // Type codes: 0 = none, 1 = boolean, 2 = number, 3 = string
        int type = 3;
        if (fieldType == null) {
            type = 0;
        } else {
            switch (fieldType) {
                case BOOLEAN:
                    type = 1;
                    break;
                case NUMBER:
                    type = 2;
                    break;
                case STRING:
                    break;
            }
        }
        model.setFieldType(type);
        return model;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Table<ParamModel, DCParamObject> getManager() {
        // Rows read through the table are wrapped by the constructor that takes a ParamModel.
        return new Table<>(DCParamObject::new, getClz());
    }
    
    public DCParamObject(@org.jetbrains.annotations.Nullable()
    ParamModel model) {
        super(model);
        // Without a model the object starts at 0.0, false and empty strings, and a null string or
        // key from the model also becomes "".
        number = model != null ? model.getFNumber() : 0.0;
        bool = model != null ? model.getFBool() : false;
        String modelString = model != null ? model.getFString() : null;
        string = modelString != null ? modelString : "";
        String modelKey = model != null ? model.getKey() : null;
        key = modelKey != null ? modelKey : "";
        fieldType = computeFieldType(model);
    }
    
    public DCParamObject() {
        this(null);
    }
    
    public static final class Companion {
        
        // True when both lists have the same size and every entry of the first has an equal entry in the second
        public final boolean sameParams(@org.jetbrains.annotations.NotNull()
        java.util.List<DCParamObject> params1, @org.jetbrains.annotations.NotNull()
        java.util.List<DCParamObject> params2) {
            // Lists of different size fail at once. Matching does not remove found entries, so [a,
            // a] against [a, b] returns true although b has no partner in the first list.
            if (params1.size() == params2.size()) {
                boolean allFound = true;
                for (DCParamObject param : params1) {
                    boolean found = false;
                    for (DCParamObject candidate : params2) {
                        if (Objects.equals(param, candidate)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        allFound = false;
                        break;
                    }
                }
                if (allFound) {
                    return true;
                }
            }
            return false;
        }
        
        private Companion() {
            super();
        }
    }
    
    /**
     * Constant order plays no part in storage; toModel and computeFieldType map each constant to
     * its code explicitly.
     */
    public static enum FieldType {
        BOOLEAN,
        NUMBER,
        STRING;
        
        FieldType() {
        }
    }
}
