package biz.i20.data.database.model;

import io.realm.Realm;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
    d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001R\u001a\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u0004\u0010\u0005\"\u0004\b\u0006\u0010\u0007R\u001a\u0010\b\u001a\u0004\u0018\u00010\tX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\r\u00a8\u0006\u000e"},
    d2 = {"Lbiz/i20/data/database/model/DCComponentModel;", "Lbiz/i20/data/database/model/ModelWithType;", "action", "Lbiz/i20/data/database/model/DCActionModel;", "getAction", "()Lbiz/i20/data/database/model/DCActionModel;", "setAction", "(Lbiz/i20/data/database/model/DCActionModel;)V", "entity", "Lbiz/i20/data/database/model/DCEntityModel;", "getEntity", "()Lbiz/i20/data/database/model/DCEntityModel;", "setEntity", "(Lbiz/i20/data/database/model/DCEntityModel;)V", "data_release"},
    mv = {1, 1, 16}
)
public interface DCComponentModel extends ModelWithType {
    DCActionModel getAction();

    void setAction(DCActionModel action);

    DCEntityModel getEntity();

    void setEntity(DCEntityModel entity);

    final class DefaultImpls {
        public static Boolean getBooleanNullable(DCComponentModel $this, String key, boolean defaultValue) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            return ModelWithType.DefaultImpls.getBooleanNullable($this, key, defaultValue);
        }

        public static Integer getIntNullable(DCComponentModel $this, String key) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            return ModelWithType.DefaultImpls.getIntNullable($this, key);
        }

        public static void deleteSafely(DCComponentModel $this) {
            ModelWithType.DefaultImpls.deleteSafely($this);
        }

        public static void deleteFromRealm(DCComponentModel $this, Realm realm) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            ModelWithType.DefaultImpls.deleteFromRealm($this, realm);
        }

        public static void removeParam(DCComponentModel $this, Realm realm, String key) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            Intrinsics.checkParameterIsNotNull(key, "key");
            ModelWithType.DefaultImpls.removeParam($this, realm, key);
        }

        public static void setParam(DCComponentModel $this, Realm realm, String key, Object value) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            Intrinsics.checkParameterIsNotNull(key, "key");
            ModelWithType.DefaultImpls.setParam($this, realm, key, value);
        }

        public static void setParamForBatch(DCComponentModel $this, Realm realm, Pair<String, ? extends Object>... params) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            Intrinsics.checkParameterIsNotNull(params, "params");
            ModelWithType.DefaultImpls.setParamForBatch($this, realm, params);
        }

        public static ParamModel getParamNullable(DCComponentModel $this, String key) {
            return ModelWithType.DefaultImpls.getParamNullable($this, key);
        }

        public static void saveToRealm(DCComponentModel $this, Realm realm) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            ModelWithType.DefaultImpls.saveToRealm($this, realm);
        }

        public static void setOrRemoveParam(DCComponentModel $this, Realm realm, String key, Object value) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            Intrinsics.checkParameterIsNotNull(key, "key");
            Intrinsics.checkParameterIsNotNull(value, "value");
            ModelWithType.DefaultImpls.setOrRemoveParam($this, realm, key, value);
        }

        public static String getString(DCComponentModel $this, String key) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            return ModelWithType.DefaultImpls.getString($this, key);
        }
    }
}
