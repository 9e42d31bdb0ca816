package biz.i20.data.database.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.biz_i20_data_database_model_DCActionModelRealmProxyInterface;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
    d1 = {"\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0017\u0018\0 .2\u00020\u00012\u00020\u0002:\u0001.B\u0005\u00a2\u0006\u0002\u0010\u0003R \u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001c\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001e\u0010\u0011\u001a\u00020\u00128\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u001a\u0010\u0017\u001a\u00020\u0012X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0014\"\u0004\b\u0019\u0010\u0016R\u001c\u0010\u001a\u001a\u0004\u0018\u00010\u001bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR \u0010 \u001a\b\u0012\u0004\u0012\u00020!0\u0005X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\b\"\u0004\b#\u0010\nR\u0014\u0010$\u001a\u00020%8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b&\u0010'R\u001a\u0010(\u001a\u00020)X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010+\"\u0004\b,\u0010-\u00a8\u0006/"},
    d2 = {"Lbiz/i20/data/database/model/DCActionModel;", "Lio/realm/RealmObject;", "Lbiz/i20/data/database/model/ModelWithType;", "()V", "access", "Lio/realm/RealmList;", "Lbiz/i20/data/database/model/AccessModel;", "getAccess", "()Lio/realm/RealmList;", "setAccess", "(Lio/realm/RealmList;)V", "component", "Lbiz/i20/data/database/model/DCScreenComponentModel;", "getComponent", "()Lbiz/i20/data/database/model/DCScreenComponentModel;", "setComponent", "(Lbiz/i20/data/database/model/DCScreenComponentModel;)V", "generatedId", "", "getGeneratedId", "()I", "setGeneratedId", "(I)V", "id", "getId", "setId", "inverseEntity", "Lbiz/i20/data/database/model/DCEntityModel;", "getInverseEntity", "()Lbiz/i20/data/database/model/DCEntityModel;", "setInverseEntity", "(Lbiz/i20/data/database/model/DCEntityModel;)V", "params", "Lbiz/i20/data/database/model/DCParamModel;", "getParams", "setParams", "providedRealm", "Lio/realm/Realm;", "getProvidedRealm", "()Lio/realm/Realm;", "type", "", "getType", "()Ljava/lang/String;", "setType", "(Ljava/lang/String;)V", "Companion", "data_release"},
    mv = {1, 1, 16}
)
public class DCActionModel extends RealmObject implements ModelWithType, biz_i20_data_database_model_DCActionModelRealmProxyInterface {
    public static final DCActionModel.Companion companion = new DCActionModel.Companion(null);

    /** A new stored action (the parsers call this). */
    public static DCActionModel create(Realm realm) {
        return ModelBase.companion.createObject(DCActionModel.class, realm, null);
    }
    private int id;
    @PrimaryKey
    private int generatedId;
    private RealmList<ParamModel> params;
    private RealmList<AccessModel> access;
    private ScreenComponent component;
    private DCEntityModel inverseEntity;
    private String type;

    public DCActionModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.realmSet$generatedId(-1);
        this.realmSet$params(new RealmList());
        this.realmSet$access(new RealmList());
        this.realmSet$type("");
    }

    @Override
    public int getId() {
        return this.realmGet$id();
    }

    @Override
    public DCEntityModel realmGet$inverseEntity() {
        return this.inverseEntity;
    }

    @Override
    public RealmList<ParamModel> getParams() {
        return this.realmGet$params();
    }

    @Override
    public RealmList<AccessModel> getAccess() {
        return this.realmGet$access();
    }

    @Override
    public ScreenComponent realmGet$component() {
        return this.component;
    }

    @Override
    public int realmGet$generatedId() {
        return this.generatedId;
    }

    @Override
    public Boolean getBooleanNullable(String key, boolean defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return ModelWithType.DefaultImpls.getBooleanNullable(this, key, defaultValue);
    }

    @Override
    public String getString(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return ModelWithType.DefaultImpls.getString(this, key);
    }

    @Override
    public void setGeneratedId(int generatedId) {
        this.realmSet$generatedId(generatedId);
    }

    public void realmSet$component(ScreenComponent component) {
        this.component = component;
    }

    public void realmSet$access(RealmList access) {
        this.access = access;
    }

    @Override
    public void deleteFromRealm(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        ModelWithType.DefaultImpls.deleteFromRealm(this, realm);
    }

    @Override
    public void removeParam(Realm realm, String key) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(key, "key");
        ModelWithType.DefaultImpls.removeParam(this, realm, key);
    }

    @Override
    public void setOrRemoveParam(Realm realm, String key, Object value) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        ModelWithType.DefaultImpls.setOrRemoveParam(this, realm, key, value);
    }

    @Override
    public void setParamForBatch(Realm realm, Pair<String, ? extends Object>... params) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(params, "params");
        ModelWithType.DefaultImpls.setParamForBatch(this, realm, params);
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$generatedId(int generatedId) {
        this.generatedId = generatedId;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public final void setComponent(ScreenComponent component) {
        this.realmSet$component(component);
    }

    public void realmSet$params(RealmList params) {
        this.params = params;
    }

    @Override
    public void saveToRealm(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        ModelWithType.DefaultImpls.saveToRealm(this, realm);
    }

    @Override
    public void setType(String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.realmSet$type(type);
    }

    @Override
    public Integer getIntNullable(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return ModelWithType.DefaultImpls.getIntNullable(this, key);
    }

    @Override
    public String getType() {
        return this.realmGet$type();
    }

    @Override
    public ParamModel getParamNullable(String key) {
        return ModelWithType.DefaultImpls.getParamNullable(this, key);
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public RealmList realmGet$access() {
        return this.access;
    }

    public boolean getBoolean(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return ModelWithType.DefaultImpls.getBoolean(this, key);
    }

    public final ScreenComponent getComponent() {
        return this.realmGet$component();
    }

    @Override
    public int getGeneratedId() {
        return this.realmGet$generatedId();
    }

    public int getInt(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return ModelWithType.DefaultImpls.getInt(this, key);
    }

    @Override
    public RealmList realmGet$params() {
        return this.params;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void deleteSafely() {
        ModelWithType.DefaultImpls.deleteSafely(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DCActionModel queryFirst(Realm realm) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            // mask 4: the third argument takes its default value
            return ModelBase.Companion.getModel$default(ModelBase.companion, DCActionModel.class, realm, null, 4, null);
        }
    }
}
