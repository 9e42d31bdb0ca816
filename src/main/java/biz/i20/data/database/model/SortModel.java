package biz.i20.data.database.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.biz_i20_data_database_model_DCSortModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0017\u0018\0 '2\u00020\u00012\u00020\u0002:\u0001'B\u0005\u00a2\u0006\u0002\u0010\u0003R \u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u00020\f8\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0011\u001a\u00020\fX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u000e\"\u0004\b\u0013\u0010\u0010R\u001c\u0010\u0014\u001a\u0004\u0018\u00010\0X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R \u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001a0\u0005X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\b\"\u0004\b\u001c\u0010\nR\u0014\u0010\u001d\u001a\u00020\u001e8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001f\u0010 R\u001a\u0010!\u001a\u00020\"X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&\u00a8\u0006(", d2 = {"Lbiz/i20/data/database/model/DCSortModel;", "Lio/realm/RealmObject;", "Lbiz/i20/data/database/model/ModelWithType;", "()V", "access", "Lio/realm/RealmList;", "Lbiz/i20/data/database/model/AccessModel;", "getAccess", "()Lio/realm/RealmList;", "setAccess", "(Lio/realm/RealmList;)V", "generatedId", "", "getGeneratedId", "()I", "setGeneratedId", "(I)V", "id", "getId", "setId", "internalSort", "getInternalSort", "()Lbiz/i20/data/database/model/DCSortModel;", "setInternalSort", "(Lbiz/i20/data/database/model/DCSortModel;)V", "params", "Lbiz/i20/data/database/model/DCParamModel;", "getParams", "setParams", "providedRealm", "Lio/realm/Realm;", "getProvidedRealm", "()Lio/realm/Realm;", "type", "", "getType", "()Ljava/lang/String;", "setType", "(Ljava/lang/String;)V", "Companion", "data_release"}, mv = {1, 1, 16})
public class SortModel extends RealmObject implements ModelWithType, biz_i20_data_database_model_DCSortModelRealmProxyInterface {
    public static final Companion Companion = new Companion(null);

    /** A new stored sort (the parsers call this). */
    public static SortModel create(Realm realm) {
        return Companion.create(realm);
    }
    @io.realm.annotations.PrimaryKey
    private int generatedId;
    private int id;
    private RealmList<ParamModel> params;
    private RealmList<AccessModel> access;
    private String type;
    private SortModel internalSort;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SortModel create(Realm realm) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            // mask 4: the third argument keeps its default
            return ModelBase.Companion.createObject$default(ModelBase.companion, SortModel.class, realm, null, 4, null);
        }
    }

    @Override
    public String getString(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return ModelWithType.DefaultImpls.getString(this, key);
    }

    @Override
    public Integer getIntNullable(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return ModelWithType.DefaultImpls.getIntNullable(this, key);
    }

    @Override
    public Boolean getBooleanNullable(String key, boolean defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return ModelWithType.DefaultImpls.getBooleanNullable(this, key, defaultValue);
    }

    @Override
    public ParamModel getParamNullable(String key) {
        return ModelWithType.DefaultImpls.getParamNullable(this, key);
    }

    @Override
    public void deleteSafely() {
        ModelWithType.DefaultImpls.deleteSafely(this);
    }

    @Override
    public void saveToRealm(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        ModelWithType.DefaultImpls.saveToRealm(this, realm);
    }

    @Override
    public void setOrRemoveParam(Realm realm, String key, Object value) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        ModelWithType.DefaultImpls.setOrRemoveParam(this, realm, key, value);
    }

    @Override
    public void removeParam(Realm realm, String key) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(key, "key");
        ModelWithType.DefaultImpls.removeParam(this, realm, key);
    }

    @Override
    public void setParamForBatch(Realm realm, Pair<String, ? extends Object>... params) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(params, "params");
        ModelWithType.DefaultImpls.setParamForBatch(this, realm, params);
    }

    @Override
    public void deleteFromRealm(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        ModelWithType.DefaultImpls.deleteFromRealm(this, realm);
    }

    public SortModel() {
        // Managed proxies need their object context before the defaults below are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(-1);
        realmSet$params(new RealmList());
        realmSet$access(new RealmList());
        realmSet$type("");
    }

    @Override
    public int realmGet$generatedId() {
        return this.generatedId;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$id(int i) {
        this.id = i;
    }

    @Override
    public RealmList realmGet$params() {
        return this.params;
    }

    public void realmSet$params(RealmList realmList) {
        this.params = realmList;
    }

    @Override
    public RealmList realmGet$access() {
        return this.access;
    }

    public void realmSet$access(RealmList realmList) {
        this.access = realmList;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String str) {
        this.type = str;
    }

    @Override
    public SortModel realmGet$internalSort() {
        return this.internalSort;
    }

    public void realmSet$internalSort(SortModel sortModel) {
        this.internalSort = sortModel;
    }

    @Override
    public int getGeneratedId() {
        return realmGet$generatedId();
    }

    @Override
    public void setGeneratedId(int i) {
        this.generatedId = i;
    }

    @Override
    public int getId() {
        return realmGet$id();
    }

    @Override
    public void setId(int i) {
        realmSet$id(i);
    }

    public final void setInternalSortValue(SortModel value) {
        realmSet$internalSort(value);
    }

    @Override
    public RealmList<ParamModel> getParams() {
        return realmGet$params();
    }

    @Override
    public RealmList<AccessModel> getAccess() {
        return realmGet$access();
    }

    @Override
    public String getType() {
        return realmGet$type();
    }

    @Override
    public void setType(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        realmSet$type(str);
    }

    public final SortModel getInternalSort() {
        return realmGet$internalSort();
    }
}
