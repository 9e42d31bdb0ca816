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
    private int id;
    private String key;
    private int fieldType;
    private double fNumber;
    private boolean fBool;
    private String fString;

    @Override
    public int getGeneratedId() {
        return this.b();
    }

    public void setGeneratedId(int generatedId) {
        this.c(generatedId);
    }

    @Override
    public int getId() {
        return this.a();
    }

    @Override
    public void setId(int id) {
        this.d(id);
    }

    public final int getFieldType() {
        return this.E();
    }

    public final void setFieldType(int fieldType) {
        this.b(fieldType);
    }

    public final String getKey() {
        return this.A();
    }

    public final void setKey(String key) {
        this.f(key);
    }

    public final double getFNumber() {
        return this.D();
    }

    public final void setFNumber(double fNumber) {
        this.a(fNumber);
    }

    public final boolean getFBool() {
        return this.w();
    }

    public final void setFBool(boolean fBool) {
        this.a(fBool);
    }

    public final String getFString() {
        return this.c0();
    }

    public final void setFString(String fString) {
        this.e(fString);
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
        if (value instanceof String) {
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
                // A generatedId of 0 never counts as a match, so unsaved params with the default
                // id are compared by key and value instead.
                boolean sameGeneratedId = this.getGeneratedId() != 0 && this.getGeneratedId() == ((ParamModel) other).getGeneratedId();
                if (!sameGeneratedId) {
                    String key = this.getKey();
                    String otherKey = ((ParamModel) other).getKey();
                    if (!Objects.equals(key, otherKey)) {
                        return false;
                    }
                }

                // Compares all three value fields whatever the fieldType is, so stale values left
                // in unused fields affect equality. The fieldType itself is not compared.
                boolean sameValue = this.w() == ((ParamModel) other).w()
                        && this.getFNumber() == ((ParamModel) other).getFNumber()
                        && Objects.equals(this.getFString(), ((ParamModel) other).getFString());
                // When the generated ids match, the objects are equal even if their keys or values
                // differ.
                if (sameGeneratedId) {
                    return true;
                }

                // With different generated ids, the objects are equal only when both the key and
                // all value fields match.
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
        return ParamModel.class.hashCode();
    }

    /**
     * The id starts at -1 and fString at an empty string, while key stays null until it is set.
     */
    public ParamModel() {

        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.d(-1);
        this.e("");
    }

    // Accessors for the persisted fields
    @Override
    public int b() {
        return this.generatedId;
    }

    public void c(int generatedId) {
        this.generatedId = generatedId;
    }

    @Override
    public int a() {
        return this.id;
    }

    public void d(int id) {
        this.id = id;
    }

    @Override
    public String A() {
        return this.key;
    }

    public void f(String key) {
        this.key = key;
    }

    @Override
    public int E() {
        return this.fieldType;
    }

    public void b(int fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public double D() {
        return this.fNumber;
    }

    public void a(double fNumber) {
        this.fNumber = fNumber;
    }

    @Override
    public boolean w() {
        return this.fBool;
    }

    public void a(boolean fBool) {
        this.fBool = fBool;
    }

    @Override
    public String c0() {
        return this.fString;
    }

    public void e(String fString) {
        this.fString = fString;
    }

    public static final class Companion {
        /**
         * Builds an unmanaged param whose generatedId is taken from the realm's generator but
         * which is not added to the realm. The caller still has to save it.
         */
        public final ParamModel createParam(String key, Object value, Realm realm) {
            ParamModel param = new ParamModel();
            param.setGeneratedId(PrimaryKeyGenerator.INSTANCE.nextId(realm, ParamModel.class));
            param.setKey(key);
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
