package biz.i20.data.database.model;

import app.access.filter.ContentManager;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

@Metadata(d1 = {"\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u0006\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u001e\n\u0002\b\u0002\bf\u0018\0 62\u00020\u0001:\u00016J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u000eH\u0016J\u001f\u0010\u0016\u001a\u0004\u0018\u00010\u00142\u0006\u0010\u0015\u001a\u00020\u000e2\u0006\u0010\u0017\u001a\u00020\u0014H\u0016\u00a2\u0006\u0002\u0010\u0018J\u0010\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u0015\u001a\u00020\u000eH\u0016J\u0017\u0010\u001b\u001a\u0004\u0018\u00010\u001a2\u0006\u0010\u0015\u001a\u00020\u000eH\u0016\u00a2\u0006\u0002\u0010\u001cJ\u0010\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u0015\u001a\u00020\u000eH\u0016J\u0017\u0010\u001f\u001a\u0004\u0018\u00010\u001e2\u0006\u0010\u0015\u001a\u00020\u000eH\u0016\u00a2\u0006\u0002\u0010 J\u0010\u0010!\u001a\u00020\"2\u0006\u0010\u0015\u001a\u00020\u000eH\u0016J\u0017\u0010#\u001a\u0004\u0018\u00010\"2\u0006\u0010\u0015\u001a\u00020\u000eH\u0016\u00a2\u0006\u0002\u0010$J\u0014\u0010%\u001a\u0004\u0018\u00010\n2\b\u0010\u0015\u001a\u0004\u0018\u00010\u000eH\u0016J\u0010\u0010&\u001a\u00020\u000e2\u0006\u0010\u0015\u001a\u00020\u000eH\u0016J\u0012\u0010'\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u0015\u001a\u00020\u000eH\u0016J\u0018\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020+2\u0006\u0010\u0015\u001a\u00020\u000eH\u0016J\"\u0010,\u001a\u00020)2\u0006\u0010*\u001a\u00020+2\u0006\u0010\u0015\u001a\u00020\u000e2\b\u0010-\u001a\u0004\u0018\u00010.H\u0016J \u0010/\u001a\u00020)2\u0006\u0010*\u001a\u00020+2\u0006\u0010\u0015\u001a\u00020\u000e2\u0006\u0010-\u001a\u00020.H\u0016J\u0018\u0010/\u001a\u00020)2\u0006\u0010\u0015\u001a\u00020\u000e2\u0006\u0010-\u001a\u00020.H\u0016J \u00100\u001a\u00020\n2\u0006\u0010*\u001a\u00020+2\u0006\u0010\u0015\u001a\u00020\u000e2\u0006\u0010-\u001a\u00020.H\u0002JA\u0010\f\u001a\u00020)2\u0006\u0010*\u001a\u00020+2*\u0010\t\u001a\u0016\u0012\u0012\b\u0001\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020.0201\"\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020.02H\u0016\u00a2\u0006\u0002\u00103J\u001e\u0010\f\u001a\u00020)2\u0006\u0010*\u001a\u00020+2\f\u00104\u001a\b\u0012\u0004\u0012\u00020\n05H\u0016R\u001e\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\n0\u0003X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u000b\u0010\u0006\"\u0004\b\f\u0010\bR\u0018\u0010\r\u001a\u00020\u000eX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012\u00a8\u00067"}, d2 = {"Lbiz/i20/data/database/model/ModelWithType;",
        "Lbiz/i20/data/database/model/DCModel;", "access", "Lio/realm/RealmList;",
        "Lbiz/i20/data/database/model/AccessModel;", "getAccess", "()Lio/realm/RealmList;", "setAccess",
        "(Lio/realm/RealmList;)V", "params", "Lbiz/i20/data/database/model/DCParamModel;", "getParams", "setParams",
        "type", "", "getType", "()Ljava/lang/String;", "setType", "(Ljava/lang/String;)V", "getBoolean", "", "key",
        "getBooleanNullable", "defaultValue", "(Ljava/lang/String;Z)Ljava/lang/Boolean;", "getDouble", "",
        "getDoubleNullable", "(Ljava/lang/String;)Ljava/lang/Double;", "getInt", "", "getIntNullable",
        "(Ljava/lang/String;)Ljava/lang/Integer;", "getLong", "", "getLongNullable",
        "(Ljava/lang/String;)Ljava/lang/Long;", "getParamNullable", "getString", "getStringNullable", "removeParam", "",
        "realm", "Lio/realm/Realm;", "setOrRemoveParam", "value", "", "setParam", "setParamForBatch", "",
        "Lkotlin/Pair;", "(Lio/realm/Realm;[Lkotlin/Pair;)V", "inParams", "", "Companion", "data_release"}, mv = {1, 1,
        16})
public abstract interface ModelWithType extends ModelBase {
    
    public static final boolean initialized = initialize();
    
    // Loads the companion together with the interface.
    public static boolean initialize() {
        Companion companion = Companion.INSTANCE;
        return true;
    }
    
    public abstract java.lang.String getType();
    
    public abstract void setType(java.lang.String p0);
    
    public abstract io.realm.RealmList<biz.i20.data.database.model.ParamModel> getParams();
    
    public abstract io.realm.RealmList<biz.i20.data.database.model.AccessModel> getAccess();
    
    @org.jetbrains.annotations.Nullable()
    public default java.lang.Integer getIntNullable(@org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        return DefaultImpls.getIntNullable(this, key);
    }
    
    public default int getInt(java.lang.String key) {
        return DefaultImpls.getInt(this, key);
    }
    
    public default boolean getBoolean(java.lang.String key) {
        return DefaultImpls.getBoolean(this, key);
    }
    
    public default java.lang.String getString(java.lang.String key) {
        return DefaultImpls.getString(this, key);
    }
    
    public default boolean hasKey(java.lang.String key) {
        return this.getParamNullable(key) != null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public default java.lang.Boolean getBooleanNullable(@org.jetbrains.annotations.NotNull()
    java.lang.String key, boolean defaultValue) {
        return DefaultImpls.getBooleanNullable(this, key, defaultValue);
    }
    
    @org.jetbrains.annotations.Nullable()
    public default java.lang.String getStringNullable(@org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        return DefaultImpls.getStringNullable(this, key);
    }
    
    public default void removeParam(@org.jetbrains.annotations.NotNull()
    io.realm.Realm realm, @org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        DefaultImpls.removeParam(this, realm, key);
    }
    
    public default void setOrRemoveParam(io.realm.Realm realm, java.lang.String key, java.lang.Object value) {
        DefaultImpls.setOrRemoveParam(this, realm, key, value);
    }
    
    public default void setParamForBatch(@org.jetbrains.annotations.NotNull()
    io.realm.Realm realm, @org.jetbrains.annotations.NotNull()
    kotlin.Pair<java.lang.String, ?>... params) {
        DefaultImpls.setParamForBatch(this, realm, params);
    }
    
    public default void setParam(@org.jetbrains.annotations.NotNull()
    io.realm.Realm realm, @org.jetbrains.annotations.NotNull()
    java.lang.String key, @org.jetbrains.annotations.NotNull()
    java.lang.Object value) {
        DefaultImpls.setParam(this, realm, key, value);
    }
    
    @org.jetbrains.annotations.Nullable()
    public default biz.i20.data.database.model.ParamModel getParamNullable(@org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        return DefaultImpls.getParamNullable(this, key);
    }
    
    public static final class DefaultImpls {
        
        public static Boolean getBooleanNullable(ModelWithType model, String key, boolean defaultValue) {
            ParamModel param = model.getParamNullable(key);
            return param != null ? Boolean.valueOf(param.getFBool()) : null;
        }
        
        public static void deleteSafely(ModelWithType model) {
            ModelBase.DefaultImpls.deleteSafely(model);
        }
        
        public static void deleteFromRealm(ModelWithType model, Realm realm) {
            ModelBase.DefaultImpls.deleteFromRealm(model, realm);
        }
        
        public static void removeParam(ModelWithType model, Realm realm, String key) {
            ParamModel param = model.getParamNullable(key);
            if (param != null) {
                param.delete(realm);
                model.getParams().remove(param);
            }
        }
        
        public static void setOrRemoveParam(ModelWithType model, Realm realm, String key, Object value) {
            if (value == null) {
                model.removeParam(realm, key);
            } else {
                model.setParam(realm, key, value);
            }
        }
        
        public static void setParamForBatch(ModelWithType model, Realm realm, Pair<String, ?>... params) {
            Collection<ParamModel> collection = new ArrayList<>(params.length);
            for (Pair<String, ?> pair : params) {
                collection.add(prepareBatchParam(model, realm, pair.getFirst(), pair.getSecond()));
            }
            realm.insertOrUpdate(collection);
            model.getParams().addAll(collection);
        }
        
        public static void setParamAsync(ModelWithType model, String key, Object value) {
            Function1<Realm, Unit> block = realm -> {
                model.setParam(realm, key, value);
                return Unit.INSTANCE;
            };
            ContentManager.Companion.withRealm(block);
        }
        
        public static boolean getBoolean(ModelWithType model, String key) {
            Boolean value = model.getBooleanNullable(key, false);
            return value != null ? value.booleanValue() : false;
        }
        
        public static int getInt(ModelWithType model, String key) {
            Integer value = model.getIntNullable(key);
            return value != null ? value.intValue() : 0;
        }
        
        public static void saveToRealm(ModelWithType model, Realm realm) {
            ModelBase.DefaultImpls.saveToRealm(model, realm);
        }
        
        public static void setParam(ModelWithType model, Realm realm, String key, Object value) {
            ParamModel param = model.getParamNullable(key);
            if (param == null) {
                ParamModel created = ParamModel.companion.createParam(key, value, realm);
                created.save(realm);
                model.getParams().add(created);
            } else {
                param.setValue(value);
                param.save(realm);
            }
        }
        
        // Detaches an existing param from the list so the batch can add it back after copying.
        private static ParamModel prepareBatchParam(ModelWithType model, Realm realm, String key, Object value) {
            ParamModel param = model.getParamNullable(key);
            if (param == null) {
                param = ParamModel.companion.createParam(key, value, realm);
            } else {
                model.getParams().remove(param);
                param.setValue(value);
            }
            return param;
        }
        
        public static Integer getIntNullable(ModelWithType model, String key) {
            ParamModel param = model.getParamNullable(key);
            return param != null ? Integer.valueOf((int) param.getFNumber()) : null;
        }
        
        public static ParamModel getParamNullable(ModelWithType model, String key) {
            // Scans the list in memory unless the params can be queried through Realm.
            if (!RealmObject.isManaged(model) || !io.realm.kotlin.RealmModelExtensionsKt.isValid(model)) {
                for (ParamModel param : model.getParams()) {
                    if (StringsKt.equals(param.getKey(), key, false)) {
                        return param;
                    }
                }
                return null;
            }
            RealmQuery<ParamModel> query = model.getParams().where();
            query.equalTo("key", key);
            return query.findFirst();
        }
        
        public static String getString(ModelWithType model, String key) {
            String value = model.getStringNullable(key);
            return value == null ? "" : value;
        }
        
        public static String getStringNullable(ModelWithType model, String key) {
            ParamModel param = model.getParamNullable(key);
            return param != null ? param.getFString() : null;
        }
    }
    
    public static final class Companion {
        
        static final biz.i20.data.database.model.ModelWithType.Companion INSTANCE = new Companion();
        
        private Companion() {
            super();
        }
    }
}
