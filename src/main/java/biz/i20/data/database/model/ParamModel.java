/*
 * Stores one named parameter value as a Realm object with its own generatedId primary key. A value
 * lives in one of three typed fields, fBool, fNumber or fString, and fieldType records which one
 * setValue last filled. The Companion builds an unstored param with a generated key, a key and a
 * value, ready to be saved or added to a managed list. Two params are equal when they share a
 * nonzero generatedId, or else when the key and all three value fields match.
 */
package biz.i20.data.database.model;

import app.event.util.PrimaryKeyGenerator;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.biz_i20_data_database_model_ParamModelRealmProxyInterface;

import java.util.Objects;

public class ParamModel extends RealmObject implements ModelBase, biz_i20_data_database_model_ParamModelRealmProxyInterface {
    public static final Companion companion;

    @io.realm.annotations.PrimaryKey
    private int generatedId;
    /**
     * Separate from generatedId; -1 means unset.
     */
    private int id;
    private String key;
    /**
     * Stays 0 until setValue gets a String, Boolean or Number.
     */
    private int fieldType;
    /**
     * Every number is kept as a double, so Integer 5 reads back as 5.0, and longs beyond 2^53 lose
     * precision.
     */
    private double fNumber;
    private boolean fBool;
    private String fString;

    @Override
    public int getGeneratedId() {
        return this.realmGet$generatedId();
    }

    public void setGeneratedId(int generatedId) {
        this.realmSet$generatedId(generatedId);
    }

    @Override
    public int getId() {
        return this.realmGet$id();
    }

    @Override
    public void setId(int id) {
        this.realmSet$id(id);
    }

    public final int getFieldType() {
        return this.realmGet$fieldType();
    }

    public final void setFieldType(int fieldType) {
        this.realmSet$fieldType(fieldType);
    }

    public final String getKey() {
        return this.realmGet$key();
    }

    public final void setKey(String key) {
        this.realmSet$key(key);
    }

    public final double getFNumber() {
        return this.realmGet$fNumber();
    }

    public final void setFNumber(double fNumber) {
        this.realmSet$fNumber(fNumber);
    }

    public final boolean getFBool() {
        return this.realmGet$fBool();
    }

    public final void setFBool(boolean fBool) {
        this.realmSet$fBool(fBool);
    }

    public final String getFString() {
        return this.realmGet$fString();
    }

    public final void setFString(String fString) {
        this.realmSet$fString(fString);
    }

    @Override
    public void delete(Realm realm) {
        ModelBase.DefaultImpls.deleteFromRealm(this, realm);
    }

    @Override
    public void save(Realm realm) {
        ModelBase.DefaultImpls.saveToRealm(this, realm);
    }

    @Override
    public void delete() {
        ModelBase.DefaultImpls.deleteSafely(this);
    }

    // fieldType: 1 = Boolean, 2 = Number, 3 = String
    public final void setValue(Object value) {
        // Checked in this order; null or any other type matches no branch and leaves every field
        // unchanged.
        if (value instanceof String) {
            // Values from earlier calls are not cleared: after setValue(true) and then
            // setValue("x"), fBool is still true, and equals still compares it.
            this.setFieldType(3);
            this.setFString((String) value);
        } else if (value instanceof Boolean) {
            this.setFieldType(1);
            this.setFBool(((Boolean) value).booleanValue());
        } else if (value instanceof Number) {
            this.setFieldType(2);
            this.setFNumber(((Number) value).doubleValue());
        }

    }

    @Override
    public boolean equals(Object other) {

        if (other != this) {
            if (other instanceof ParamModel) {
                // A generatedId of 0 never counts as a match, so params not yet given a key are
                // compared by key and value.
                boolean sameGeneratedId = this.getGeneratedId() != 0 && this.getGeneratedId() == ((ParamModel) other).getGeneratedId();
                if (!sameGeneratedId) {
                    // With no shared id, the keys must match; Objects.equals treats two null keys
                    // as equal.
                    String key = this.getKey();
                    String otherKey = ((ParamModel) other).getKey();
                    if (!Objects.equals(key, otherKey)) {
                        return false;
                    }
                }

                // fieldType and id are not compared, and doubles use ==, so 0.0 equals -0.0 while
                // NaN never equals itself.
                boolean sameValue = this.realmGet$fBool() == ((ParamModel) other).realmGet$fBool()
                        && this.getFNumber() == ((ParamModel) other).getFNumber()
                        && Objects.equals(this.getFString(), ((ParamModel) other).getFString());
                // A shared nonzero generatedId is enough even when keys or values differ. Two
                // params with generatedId 0, key "limit" and value 10 are equal through the
                // key-and-value path.
                if (sameGeneratedId) {
                    return true;
                }

                if (!sameValue) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    // equals can match params either by generated id or by key and value, so only a
    // constant hash code stays consistent with it.
    @Override
    public int hashCode() {
        // Every param falls into the same hash bucket, so hash sets and maps of params check each
        // entry with equals.
        return ParamModel.class.hashCode();
    }

    public ParamModel() {

        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // key stays null and fieldType 0 until they are set.
        this.realmSet$id(-1);
        this.realmSet$fString("");
    }

    // Accessors for the persisted fields
    @Override
    public int realmGet$generatedId() {
        return this.generatedId;
    }

    public void realmSet$generatedId(int generatedId) {
        this.generatedId = generatedId;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public int realmGet$fieldType() {
        return this.fieldType;
    }

    public void realmSet$fieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public double realmGet$fNumber() {
        return this.fNumber;
    }

    public void realmSet$fNumber(double fNumber) {
        this.fNumber = fNumber;
    }

    @Override
    public boolean realmGet$fBool() {
        return this.fBool;
    }

    public void realmSet$fBool(boolean fBool) {
        this.fBool = fBool;
    }

    @Override
    public String realmGet$fString() {
        return this.fString;
    }

    public void realmSet$fString(String fString) {
        this.fString = fString;
    }

    public static final class Companion {
        public final ParamModel createParam(String key, Object value, Realm realm) {
            // Made with new, not realm.createObject, so it is stored only once saved or added to a
            // managed list, which copies it in.
            ParamModel param = new ParamModel();
            param.setGeneratedId(PrimaryKeyGenerator.INSTANCE.nextId(realm, ParamModel.class));
            param.setKey(key);
            // A value that is not a String, Boolean or Number leaves fieldType 0 and fString
            // empty.
            param.setValue(value);
            return param;
        }

        private Companion() {
        }
    }

    static {
        companion = new Companion();
    }
}
