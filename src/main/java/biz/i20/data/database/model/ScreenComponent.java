package biz.i20.data.database.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.biz_i20_data_database_model_ScreenComponentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = { "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0017\u0018\0 ;2\u00020\u00012\u00020\u0002:\u0001;B\u000f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005B\u0007\b\u0016\u00a2\u0006\u0002\u0010\u0006J\u000e\u00108\u001a\u0002092\u0006\u0010:\u001a\u00020)R \u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001c\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0005R\u001e\u0010\u0017\u001a\u00020\u00188\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001a\u0010\u001d\u001a\u00020\u0018X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u001a\"\u0004\b\u001f\u0010\u001cR \u0010 \u001a\b\u0012\u0004\u0012\u00020!0\bX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\u000b\"\u0004\b#\u0010\rR\u0014\u0010$\u001a\u00020%8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b&\u0010'R \u0010(\u001a\b\u0012\u0004\u0012\u00020)0\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010\u000b\"\u0004\b+\u0010\rR\u001c\u0010,\u001a\u0004\u0018\u00010-X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b.\u0010/\"\u0004\b0\u00101R\u001a\u00102\u001a\u000203X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b4\u00105\"\u0004\b6\u00107\u00a8\u0006<" }, d2 = { "Lbiz/i20/data/database/model/DCScreenComponentModel;", "Lio/realm/RealmObject;", "Lbiz/i20/data/database/model/DCComponentModel;", "entity", "Lbiz/i20/data/database/model/DCEntityModel;", "(Lbiz/i20/data/database/model/DCEntityModel;)V", "()V", "access", "Lio/realm/RealmList;", "Lbiz/i20/data/database/model/AccessModel;", "getAccess", "()Lio/realm/RealmList;", "setAccess", "(Lio/realm/RealmList;)V", "action", "Lbiz/i20/data/database/model/DCActionModel;", "getAction", "()Lbiz/i20/data/database/model/DCActionModel;", "setAction", "(Lbiz/i20/data/database/model/DCActionModel;)V", "getEntity", "()Lbiz/i20/data/database/model/DCEntityModel;", "setEntity", "generatedId", "", "getGeneratedId", "()I", "setGeneratedId", "(I)V", "id", "getId", "setId", "params", "Lbiz/i20/data/database/model/DCParamModel;", "getParams", "setParams", "providedRealm", "Lio/realm/Realm;", "getProvidedRealm", "()Lio/realm/Realm;", "regions", "Lbiz/i20/data/database/model/DCRegionModel;", "getRegions", "setRegions", "template", "Lbiz/i20/data/database/model/DCTemplateModel;", "getTemplate", "()Lbiz/i20/data/database/model/DCTemplateModel;", "setTemplate", "(Lbiz/i20/data/database/model/DCTemplateModel;)V", "type", "", "getType", "()Ljava/lang/String;", "setType", "(Ljava/lang/String;)V", "addRegion", "", "region", "Companion", "data_release" }, mv = { 1, 1, 16 })
public class ScreenComponent extends RealmObject implements DCComponentModel,biz_i20_data_database_model_ScreenComponentRealmProxyInterface
{
    private RealmList<ParamModel> params;
    private RealmList<AccessModel> access;
    private int id;
    @io.realm.annotations.PrimaryKey
    private int generatedId;
    private String type;
    private DCActionModel action;
    private DCTemplateModel template;
    private DCEntityModel entity;
    private RealmList<ScreenRegion> regions;
    public static final Companion factory;

    /** A new stored screen component (the parsers call this). */
    public static ScreenComponent create(final Realm realm) {
        return factory.create(realm);
    }
    
    @Override
    public int getId() {
        return this.realmGet$id();
    }

    @Override
    public void setId(final int id) {
        this.id = id;
    }
    
    @Override
    public int getGeneratedId() {
        return this.realmGet$generatedId();
    }
    
    @Override
    public void setEntity(final DCEntityModel dcEntityModel) {
        this.writeEntity(dcEntityModel);
    }
    
    public final void assignTemplate(final DCTemplateModel dcTemplateModel) {
        this.setTemplate(dcTemplateModel);
    }
    
    public final void addRegion(final ScreenRegion screenRegion) {
        Intrinsics.checkParameterIsNotNull(screenRegion, "region");
        this.realmGet$regions().add(screenRegion);
    }
    
    public final RealmList<ScreenRegion> getRegions() {
        return this.realmGet$regions();
    }
    
    @Override
    public DCEntityModel getEntity() {
        return this.realmGet$entity();
    }
    
    @Override
    public DCActionModel getAction() {
        return this.realmGet$action();
    }
    
    @Override
    public RealmList<AccessModel> getAccess() {
        return this.realmGet$access();
    }
    
    public final DCTemplateModel getTemplate() {
        return this.realmGet$template();
    }
    
    @Override
    public RealmList<ParamModel> getParams() {
        return this.realmGet$params();
    }
    
    @Override
    public String getType() {
        return this.realmGet$type();
    }
    
    @Override
    public String realmGet$type() {
        return this.type;
    }
    
    public void writeEntity(final DCEntityModel entity) {
        this.entity = entity;
    }
    
    @Override
    public void setGeneratedId(final int value) {
        this.writeGeneratedId(value);
    }
    
    static {
        factory = new Companion((DefaultConstructorMarker)null);
    }
    
    public void setAccess(final RealmList access) {
        this.access = access;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }
    
    public void writeAction(final DCActionModel action) {
        this.action = action;
    }
    
    @Override
    public void setAction(final DCActionModel dcActionModel) {
        this.writeAction(dcActionModel);
    }
    
    public void setRegions(final RealmList regions) {
        this.regions = regions;
    }
    
    public void setTemplate(final DCTemplateModel template) {
        this.template = template;
    }
    
    public void setParams(final RealmList params) {
        this.params = params;
    }
    
    @Override
    public DCTemplateModel realmGet$template() {
        return this.template;
    }
    
    @Override
    public DCActionModel realmGet$action() {
        return this.action;
    }
    
    @Override
    public void saveToRealm(final Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        DCComponentModel.DefaultImpls.saveToRealm(this, realm);
    }
    
    @Override
    public void deleteFromRealm(final Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        DCComponentModel.DefaultImpls.deleteFromRealm(this, realm);
    }
    
    @Override
    public void deleteSafely() {
        DCComponentModel.DefaultImpls.deleteSafely(this);
    }
    
    @Override
    public RealmList realmGet$access() {
        return this.access;
    }
    
    public ScreenComponent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.writeGeneratedId(-1);
        this.writeType("");
        this.setParams(new RealmList());
        this.setAccess(new RealmList());
        this.setRegions(new RealmList());
    }
    
    @Override
    public DCEntityModel realmGet$entity() {
        return this.entity;
    }
    
    @Override
    public RealmList realmGet$regions() {
        return this.regions;
    }
    
    @Override
    public RealmList realmGet$params() {
        return this.params;
    }
    
    @Override
    public int realmGet$generatedId() {
        return this.generatedId;
    }

    public void writeGeneratedId(final int generatedId) {
        this.generatedId = generatedId;
    }
    
    @Override
    public String getString(final String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return DCComponentModel.DefaultImpls.getString(this, key);
    }
    
    @Override
    public Boolean getBooleanNullable(final String key, final boolean defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return DCComponentModel.DefaultImpls.getBooleanNullable(this, key, defaultValue);
    }
    
    @Override
    public void setType(final String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.writeType(type);
    }
    
    public void writeType(final String type) {
        this.type = type;
    }
    
    @Override
    public void setOrRemoveParam(final Realm realm, final String key, final Object value) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        DCComponentModel.DefaultImpls.setOrRemoveParam(this, realm, key, value);
    }
    
    @Override
    public void setParamForBatch(final Realm realm, final Pair<String, ? extends Object>... params) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(params, "params");
        DCComponentModel.DefaultImpls.setParamForBatch(this, realm, params);
    }
    
    @Override
    public void removeParam(final Realm realm, final String key) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(key, "key");
        DCComponentModel.DefaultImpls.removeParam(this, realm, key);
    }
    
    @Override
    public Integer getIntNullable(final String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return DCComponentModel.DefaultImpls.getIntNullable(this, key);
    }
    
    @Override
    public ParamModel getParamNullable(final String key) {
        return DCComponentModel.DefaultImpls.getParamNullable(this, key);
    }
    
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final ScreenComponent create(final Realm realm) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            // mask 4: the third argument takes its default value
            return ModelBase.Companion.createObject$default(ModelBase.companion, ScreenComponent.class, realm, null, 4, null);
        }
    }
}
