package biz.i20.data.database.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.biz_i20_data_database_model_DCViewComponentModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Collection;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u001e\n\u0002\b\n\b\u0017\u0018\0 R2\u00020\u00012\u00020\u0002:\u0001RB\u000f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005B\u0007\b\u0016\u00a2\u0006\u0002\u0010\u0006J\u0014\u0010F\u001a\u00020G2\f\u0010H\u001a\b\u0012\u0004\u0012\u00020\u00040IJ\u000e\u0010J\u001a\u00020G2\u0006\u0010\u0003\u001a\u00020\u0004J\u0014\u0010K\u001a\u00020G2\f\u0010L\u001a\b\u0012\u0004\u0012\u00020\u00040IJ\u0014\u0010M\u001a\u00020G2\f\u0010#\u001a\b\u0012\u0004\u0012\u00020\u001b0IJ\u000e\u0010N\u001a\u00020G2\u0006\u0010O\u001a\u00020\0J\u0014\u0010P\u001a\u00020G2\f\u0010Q\u001a\b\u0012\u0004\u0012\u00020\u00000IR \u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001c\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R \u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00040\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u000b\"\u0004\b\u0016\u0010\rR\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u0005R\u001c\u0010\u001a\u001a\u0004\u0018\u00010\u001bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR$\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00040\b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\u000b\"\u0004\b\"\u0010\rR \u0010#\u001a\b\u0012\u0004\u0012\u00020\u001b0\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010\u000b\"\u0004\b%\u0010\rR\u001e\u0010&\u001a\u00020'8\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010)\"\u0004\b*\u0010+R\u001a\u0010,\u001a\u00020'X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b-\u0010)\"\u0004\b.\u0010+R \u0010/\u001a\b\u0012\u0004\u0012\u0002000\bX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b1\u0010\u000b\"\u0004\b2\u0010\rR\u0014\u00103\u001a\u0002048VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b5\u00106R\u001c\u00107\u001a\u0004\u0018\u000108X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b9\u0010:\"\u0004\b;\u0010<R\u001a\u0010=\u001a\u00020>X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b?\u0010@\"\u0004\bA\u0010BR \u0010C\u001a\b\u0012\u0004\u0012\u00020\u00000\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bD\u0010\u000b\"\u0004\bE\u0010\r\u00a8\u0006S", d2 = {"Lbiz/i20/data/database/model/DCViewComponentModel;", "Lio/realm/RealmObject;", "Lbiz/i20/data/database/model/DCComponentModel;", "entity", "Lbiz/i20/data/database/model/DCEntityModel;", "(Lbiz/i20/data/database/model/DCEntityModel;)V", "()V", "access", "Lio/realm/RealmList;", "Lbiz/i20/data/database/model/AccessModel;", "getAccess", "()Lio/realm/RealmList;", "setAccess", "(Lio/realm/RealmList;)V", "action", "Lbiz/i20/data/database/model/DCActionModel;", "getAction", "()Lbiz/i20/data/database/model/DCActionModel;", "setAction", "(Lbiz/i20/data/database/model/DCActionModel;)V", "entities", "getEntities", "setEntities", "getEntity", "()Lbiz/i20/data/database/model/DCEntityModel;", "setEntity", "filter", "Lbiz/i20/data/database/model/DCFilterModel;", "getFilter", "()Lbiz/i20/data/database/model/DCFilterModel;", "setFilter", "(Lbiz/i20/data/database/model/DCFilterModel;)V", "filterViewmodes", "getFilterViewmodes", "setFilterViewmodes", "filters", "getFilters", "setFilters", "generatedId", "", "getGeneratedId", "()I", "setGeneratedId", "(I)V", "id", "getId", "setId", "params", "Lbiz/i20/data/database/model/DCParamModel;", "getParams", "setParams", "providedRealm", "Lio/realm/Realm;", "getProvidedRealm", "()Lio/realm/Realm;", "sort", "Lbiz/i20/data/database/model/DCSortModel;", "getSort", "()Lbiz/i20/data/database/model/DCSortModel;", "setSort", "(Lbiz/i20/data/database/model/DCSortModel;)V", "type", "", "getType", "()Ljava/lang/String;", "setType", "(Ljava/lang/String;)V", "viewComponents", "getViewComponents", "setViewComponents", "addEntities", "", "externalEntities", "", "addEntity", "addFilterViewmodes", "viewmodes", "addFilters", "addViewComponent", "viewComponent", "addViewComponents", "inViewComponents", "Companion", "data_release"}, mv = {1, 1, 16})
public class ViewComponentModel extends RealmObject implements DCComponentModel, biz_i20_data_database_model_DCViewComponentModelRealmProxyInterface {
    public static final Companion Companion = new Companion(null);

    /** A new stored view component (the parsers call this). */
    public static ViewComponentModel create(Realm realm) {
        return Companion.create(realm);
    }
    @io.realm.annotations.PrimaryKey
    private int generatedId;
    private DCEntityModel entity;
    private int id;
    private RealmList<ParamModel> params;
    private RealmList<AccessModel> access;
    private RealmList<ViewComponentModel> viewComponents;
    private RealmList<DCEntityModel> entities;
    private RealmList<FilterModel> filters;
    private RealmList<DCEntityModel> filterViewmodes;
    private String type;
    private DCActionModel action;
    private FilterModel filter;
    private SortModel sort;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ViewComponentModel create(Realm realm) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            // mask 4: the third argument keeps its default
            return ModelBase.Companion.createObject$default(ModelBase.companion, ViewComponentModel.class, realm, null, 4, null);
        }
    }

    @Override
    public String getString(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return DCComponentModel.DefaultImpls.getString(this, key);
    }

    @Override
    public Integer getIntNullable(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return DCComponentModel.DefaultImpls.getIntNullable(this, key);
    }

    @Override
    public Boolean getBooleanNullable(String key, boolean defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return DCComponentModel.DefaultImpls.getBooleanNullable(this, key, defaultValue);
    }

    @Override
    public ParamModel getParamNullable(String key) {
        return DCComponentModel.DefaultImpls.getParamNullable(this, key);
    }

    @Override
    public void deleteSafely() {
        DCComponentModel.DefaultImpls.deleteSafely(this);
    }

    @Override
    public void saveToRealm(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        DCComponentModel.DefaultImpls.saveToRealm(this, realm);
    }

    @Override
    public void setOrRemoveParam(Realm realm, String key, Object value) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        DCComponentModel.DefaultImpls.setOrRemoveParam(this, realm, key, value);
    }

    public void setParamNullable(Realm realm, String key, Object value) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(key, "key");
        DCComponentModel.DefaultImpls.setParam(this, realm, key, value);
    }

    @Override
    public void removeParam(Realm realm, String key) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(key, "key");
        DCComponentModel.DefaultImpls.removeParam(this, realm, key);
    }

    @Override
    public void setParamForBatch(Realm realm, Pair<String, ? extends Object>... params) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        Intrinsics.checkParameterIsNotNull(params, "params");
        DCComponentModel.DefaultImpls.setParamForBatch(this, realm, params);
    }

    @Override
    public void deleteFromRealm(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        DCComponentModel.DefaultImpls.deleteFromRealm(this, realm);
    }

    public ViewComponentModel() {
        // Managed proxies need their object context before the defaults below are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(-1);
        realmSet$type("");
        realmSet$params(new RealmList());
        realmSet$access(new RealmList());
        realmSet$viewComponents(new RealmList());
        realmSet$entities(new RealmList());
        realmSet$filters(new RealmList());
        realmSet$filterViewmodes(new RealmList());
    }

    @Override
    public int realmGet$generatedId() {
        return this.generatedId;
    }

    @Override
    public DCEntityModel realmGet$entity() {
        return this.entity;
    }

    public void realmSet$entity(DCEntityModel dCEntityModel) {
        this.entity = dCEntityModel;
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
    public RealmList realmGet$viewComponents() {
        return this.viewComponents;
    }

    public void realmSet$viewComponents(RealmList realmList) {
        this.viewComponents = realmList;
    }

    @Override
    public RealmList realmGet$entities() {
        return this.entities;
    }

    public void realmSet$entities(RealmList realmList) {
        this.entities = realmList;
    }

    @Override
    public RealmList realmGet$filters() {
        return this.filters;
    }

    public void realmSet$filters(RealmList realmList) {
        this.filters = realmList;
    }

    @Override
    public RealmList realmGet$filterViewmodes() {
        return this.filterViewmodes;
    }

    public void realmSet$filterViewmodes(RealmList realmList) {
        this.filterViewmodes = realmList;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String str) {
        this.type = str;
    }

    @Override
    public DCActionModel realmGet$action() {
        return this.action;
    }

    public void realmSet$action(DCActionModel dCActionModel) {
        this.action = dCActionModel;
    }

    @Override
    public FilterModel realmGet$filter() {
        return this.filter;
    }

    public void realmSet$filter(FilterModel filterModel) {
        this.filter = filterModel;
    }

    @Override
    public SortModel realmGet$sort() {
        return this.sort;
    }

    public void realmSet$sort(SortModel sortModel) {
        this.sort = sortModel;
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

    @Override
    public String getType() {
        return realmGet$type();
    }

    @Override
    public void setType(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        realmSet$type(str);
    }

    @Override
    public DCEntityModel getEntity() {
        return realmGet$entity();
    }

    @Override
    public void setEntity(DCEntityModel dCEntityModel) {
        realmSet$entity(dCEntityModel);
    }

    @Override
    public DCActionModel getAction() {
        return realmGet$action();
    }

    @Override
    public void setAction(DCActionModel dCActionModel) {
        realmSet$action(dCActionModel);
    }

    @Override
    public RealmList<ParamModel> getParams() {
        return realmGet$params();
    }

    @Override
    public RealmList<AccessModel> getAccess() {
        return realmGet$access();
    }

    public final RealmList<ViewComponentModel> getViewComponents() {
        return realmGet$viewComponents();
    }

    public final void addViewComponents(Collection<? extends ViewComponentModel> inViewComponents) {
        Intrinsics.checkParameterIsNotNull(inViewComponents, "inViewComponents");
        realmGet$viewComponents().addAll(inViewComponents);
    }

    public final RealmList<DCEntityModel> getEntities() {
        return realmGet$entities();
    }

    public final void addEntities(Collection<? extends DCEntityModel> externalEntities) {
        Intrinsics.checkParameterIsNotNull(externalEntities, "externalEntities");
        realmGet$entities().addAll(externalEntities);
    }

    public final void addEntity(DCEntityModel entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        realmGet$entities().add(entity);
    }

    public final RealmList<FilterModel> getFilterList() {
        return realmGet$filters();
    }

    public final void addFilters(Collection<? extends FilterModel> filters) {
        Intrinsics.checkParameterIsNotNull(filters, "filters");
        realmGet$filters().addAll(filters);
    }

    public final RealmList<DCEntityModel> getFilterViewmodes() {
        return realmGet$filterViewmodes();
    }

    public final void addFilterViewmodes(Collection<? extends DCEntityModel> viewmodes) {
        Intrinsics.checkParameterIsNotNull(viewmodes, "viewmodes");
        realmGet$filterViewmodes().addAll(viewmodes);
    }

    public final FilterModel getFilter() {
        return realmGet$filter();
    }

    public final void setFilter(FilterModel filterModel) {
        realmSet$filter(filterModel);
    }

    public final SortModel getSort() {
        return realmGet$sort();
    }

    public final void setSort(SortModel sortModel) {
        realmSet$sort(sortModel);
    }

}
