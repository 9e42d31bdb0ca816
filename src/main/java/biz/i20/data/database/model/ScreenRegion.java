package biz.i20.data.database.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.biz_i20_data_database_model_ScreenRegionRealmProxyInterface;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = { "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0017\u0018\0 '2\u00020\u00012\u00020\u0002:\u0001'B\u0007\b\u0016\u00a2\u0006\u0002\u0010\u0003B\u000f\b\u0016\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\u001aJ\u000e\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020\u0005J\u0016\u0010%\u001a\b\u0012\u0004\u0012\u00020\u001a0&2\u0006\u0010$\u001a\u00020\u0005H\u0002R\u001e\u0010\u0007\u001a\u00020\b8\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\bX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\n\"\u0004\b\u000f\u0010\fR\"\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\u0010\u0010\u0003\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0006R\u0014\u0010\u0014\u001a\u00020\u00158VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0017R \u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u001a0\u0019X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001e\u00a8\u0006(" }, d2 = { "Lbiz/i20/data/database/model/DCRegionModel;", "Lio/realm/RealmObject;", "Lbiz/i20/data/database/model/DCModel;", "()V", "name", "", "(Ljava/lang/String;)V", "generatedId", "", "getGeneratedId", "()I", "setGeneratedId", "(I)V", "id", "getId", "setId", "name$annotations", "getName", "()Ljava/lang/String;", "setName", "providedRealm", "Lio/realm/Realm;", "getProvidedRealm", "()Lio/realm/Realm;", "viewComponents", "Lio/realm/RealmList;", "Lbiz/i20/data/database/model/DCViewComponentModel;", "getViewComponents", "()Lio/realm/RealmList;", "setViewComponents", "(Lio/realm/RealmList;)V", "addComponent", "", "component", "has", "", "componentType", "whereComponentType", "Lio/realm/RealmQuery;", "Companion", "data_release" }, mv = { 1, 1, 16 })
public class ScreenRegion extends RealmObject implements ModelBase,biz_i20_data_database_model_ScreenRegionRealmProxyInterface
{
    private int id;
    @io.realm.annotations.PrimaryKey
    private int generatedId;
    private String name;
    private RealmList<ViewComponentModel> components;
    public static final Companion factory;
    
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
    
    public ScreenRegion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.writeGeneratedId(-1);
        this.setComponents(new RealmList());
    }
    
    public final String getDisplayName() {
        return this.realmGet$name();
    }
    
    public final void addComponent(final ViewComponentModel viewComponentModel) {
        Intrinsics.checkParameterIsNotNull(viewComponentModel, "component");
        this.realmGet$components().add(viewComponentModel);
    }
    
    public final RealmList<ViewComponentModel> getComponentsList() {
        return this.realmGet$components();
    }
    
    public final void initName(final String s) {
        this.setName(s);
    }
    
    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public int realmGet$generatedId() {
        return this.generatedId;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    @Override
    public RealmList realmGet$components() {
        return this.components;
    }
    
    @Override
    public void deleteFromRealm(final Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        ModelBase.DefaultImpls.deleteFromRealm(this, realm);
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    public void writeGeneratedId(final int generatedId) {
        this.generatedId = generatedId;
    }
    
    @Override
    public void saveToRealm(final Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        ModelBase.DefaultImpls.saveToRealm(this, realm);
    }
    
    @Override
    public void deleteSafely() {
        ModelBase.DefaultImpls.deleteSafely(this);
    }
    
    public void setComponents(final RealmList components) {
        this.components = components;
    }
    
    static {
        factory = new Companion((DefaultConstructorMarker)null);
    }
    
    @Override
    public void setGeneratedId(final int value) {
        this.writeGeneratedId(value);
    }
    
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final ScreenRegion create(final Realm realm) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            // mask 4: the third argument takes its default value
            return ModelBase.Companion.createObject$default(ModelBase.companion, ScreenRegion.class, realm, null, 4, null);
        }
        
        public final ScreenRegion create(final Realm realm, final String name) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            Intrinsics.checkParameterIsNotNull(name, "name");
            final ScreenRegion inRealm = this.create(realm);
            inRealm.initName(name);
            return inRealm;
        }

        // The stored region with this name, or a new one.
        public final ScreenRegion getOrCreate(final Realm realm, final String name) {
            final ScreenRegion stored = realm.where(ScreenRegion.class).equalTo("name", name).findFirst();
            return stored != null ? stored : this.create(realm, name);
        }
    }
}
