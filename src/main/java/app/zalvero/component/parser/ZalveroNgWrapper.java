package app.zalvero.component.parser;

import app.sync.parse.CompareResultApplier;
import app.sync.parse.EntityApplier;
import app.sync.parse.EntityImporter;
import app.sync.parse.EntityListMapper;
import event.settings.model.ContentResponse;
import app.content.model.InstanceContentDiff;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.ui.activity.ProgressWatcher;
import biz.i20.data.database.model.AccessModel;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.model.ModelWithType;
import biz.i20.data.database.model.primitive.IntObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.access.filter.ContentManager;

import io.realm.Realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\u0018\0  2\u00020\u0001:\u0002 !B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fJ\u0014\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\f\u001a\u00020\rJ\u000e\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014J$\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00170\n2\b\u0010\u0018\u001a\u0004\u0018\u00010\u000fJ4\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\u001a\u001a\u00020\u001b2\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00170\n2\u0006\u0010\u0018\u001a\u00020\u000f2\b\b\u0002\u0010\u001c\u001a\u00020\u001dJ,\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00170\n2\u0006\u0010\u0018\u001a\u00020\u000f2\b\b\u0002\u0010\u001c\u001a\u00020\u001dJ\u0016\u0010\u001e\u001a\u00020\u000b2\u0006\u0010\u0018\u001a\u00020\u000f2\u0006\u0010\u001f\u001a\u00020\u0017R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\"", d2 = {"Lbiz/i20/campuzcore/ng/db/ZalveroNgWrapper;",
        "", "appInstance", "Lbiz/i20/campuzcore/saas/AppInstance;", "(Lbiz/i20/campuzcore/saas/AppInstance;)V",
        "getAppInstance", "()Lbiz/i20/campuzcore/saas/AppInstance;", "db",
        "Lbiz/i20/data/ng/engine/manager/DCContentManager;", "mapJsonToEntities", "",
        "Lbiz/i20/data/database/model/DCEntityModel;", "instance",
        "Lbiz/i20/campuzcore/ng/model/server/response/instance/DCInstance;", "url", "", "parseAll", "parseDiff", "",
        "compareResult", "Lbiz/i20/campuzcore/feature/softupdate/updateresolver/result/InstanceContentDiff;",
        "parseEntitiesAndSave", "entities", "Lcom/google/gson/JsonObject;", "type", "parseEntitiesOutside", "realm",
        "Lio/realm/Realm;", "save", "", "parseEntityOutside", "entityJson", "Companion", "Key", "campuzcore_release"}, mv = {1,
        1, 16})
public final class ZalveroNgWrapper {
    public static final ZalveroNgWrapperCompanion Companion = new ZalveroNgWrapperCompanion(null);
    private final AppInstance appInstance;
    private final ContentManager db;
    
    public final AppInstance getAppInstance() {
        return appInstance;
    }
    
    public final DCEntityModel parseEntityOutside(String type, JsonObject entityJson) {
        return (DCEntityModel) parseEntitiesOutside$default(this, CollectionsKt.listOf(entityJson), type, false, 4, null).get(0);
    }
    
    public final List<DCEntityModel> parseAll(ContentResponse instance) {
        return mapJsonToEntities(instance, null);
    }
    
    public final List<DCEntityModel> mapJsonToEntities(ContentResponse instance, String url) {
        return db.withRealm(realm -> new EntityImporter(getAppInstance(), realm).importInstance(instance, url));
    }
    
    public final List<DCEntityModel> parseEntitiesOutside(Realm realm, List<JsonObject> entities, String type, boolean save) {
        return new EntityListMapper(appInstance, realm, save).parseEntities(entities, type);
    }
    
    public final List<DCEntityModel> parseEntitiesAndSave(List<JsonObject> entities, String type) {
        return db.withRealm(realm -> new EntityApplier(getAppInstance(), realm).parseEntities(entities, type));
    }
    
    public final List<DCEntityModel> parseEntitiesOutside(List<JsonObject> entities, String type, boolean save) {
        return db.withRealm(realm -> parseEntitiesOutside(realm, entities, type, save));
    }
    
    // Default-argument bridge: save becomes true when bit 4 of the mask is set
    public static List parseEntitiesOutside$default(ZalveroNgWrapper wrapper, List entities, String type, boolean save, int mask, Object marker) {
        return wrapper.parseEntitiesOutside(entities, type, (mask & 4) != 0 ? true : save);
    }
    
    public final void parseDiff(InstanceContentDiff compareResult) {
        db.withRealm(realm -> {
            new CompareResultApplier(getAppInstance(), realm).applyCompareResult(compareResult);
            return Unit.INSTANCE;
        });
    }
    
    public ZalveroNgWrapper(AppInstance appInstance) {
        this.appInstance = appInstance;
        db = appInstance.db();
    }
    
    public static final class ZalveroNgWrapperCompanion {
        
        public final ZalveroNgWrapper createDefault() {
            return new ZalveroNgWrapper(ZalveroServerInfoStorage.INSTANCE.getCurrentServer());
        }

        /** The parser of the current instance (same as createDefault). */
        public final ZalveroNgWrapper getInstance() {
            return createDefault();
        }

        public final ZalveroNgWrapper getAppInstance() {
            return createDefault();
        }
        
        public final void setProgress(float progress) {
            ProgressWatcher.INSTANCE.pushProgress(progress);
        }
        
        public final void applyAccess(Realm realm, ModelWithType model, JsonObject json) {
            if (json.has("access")) {
                Iterable accessJsons = EntityJsonUtils.INSTANCE.extractObjectList(json, "access");
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accessJsons, 10));
                for (JsonObject accessJson : (Iterable<JsonObject>) accessJsons) {
                    collection.add(ZalveroNgWrapper.Companion.entityFromJson(realm, accessJson));
                }
                model.getAccess().clear();
                model.getAccess().addAll(collection);
            }
        }
        
        private final AccessModel entityFromJson(Realm realm, JsonObject json) {
            AccessModel access = AccessModel.Companion.create(realm);
            if (json.has("operation")) {
                JsonElement operationElement = json.get("operation");
                String operation;
                if (operationElement == null || operationElement.isJsonNull() || (operation = operationElement.getAsString()) == null) {
                    operation = "";
                }
                access.setOperation(operation);
            }
            if (json.has("roles")) {
                AbstractList roles = access.getRoles();
                Iterable ids = EntityJsonUtils.INSTANCE.extractIntList(json, "roles");
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
                for (Number number : (Iterable<Number>) ids) {
                    int intValue = number.intValue();
                    collection.add(new IntObject(intValue));
                }
                roles.addAll(collection);
            }
            if (json.has("users")) {
                AbstractList users = access.getUsers();
                Iterable ids = EntityJsonUtils.INSTANCE.extractIntList(json, "users");
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
                for (Number number : (Iterable<Number>) ids) {
                    int intValue = number.intValue();
                    collection.add(new IntObject(intValue));
                }
                users.addAll(collection);
            }
            if (json.has("groups")) {
                AbstractList groups = access.getGroups();
                Iterable ids = EntityJsonUtils.INSTANCE.extractIntList(json, "groups");
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
                for (Number number : (Iterable<Number>) ids) {
                    int intValue = number.intValue();
                    collection.add(new IntObject(intValue));
                }
                groups.addAll(collection);
            }
            return access;
        }
        
        private ZalveroNgWrapperCompanion() {
        }
        
        public ZalveroNgWrapperCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
