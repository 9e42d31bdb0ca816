package biz.i20.data.database.model;

import biz.i20.data.database.model.primitive.IntObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.biz_i20_data_database_model_AccessModelRealmProxyInterface;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
    d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\n\b\u0017\u0018\0 &2\u00020\u00012\u00020\u0002:\u0001&B\u0005\u00a2\u0006\u0002\u0010\u0003R$\u0010\u0004\u001a\u00020\u00058\u0016@\u0016X\u0097\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\u0006\u0010\u0003\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR$\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R$\u0010\u0012\u001a\u00020\u00058\u0016@\u0016X\u0097\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\u0013\u0010\u0003\u001a\u0004\b\u0014\u0010\b\"\u0004\b\u0015\u0010\nR\u001e\u0010\u0016\u001a\u00020\u00178\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u0014\u0010\u001c\u001a\u00020\u001d8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001e\u0010\u001fR$\u0010 \u001a\b\u0012\u0004\u0012\u00020\r0\f8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\u000f\"\u0004\b\"\u0010\u0011R$\u0010#\u001a\b\u0012\u0004\u0012\u00020\r0\f8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010\u000f\"\u0004\b%\u0010\u0011\u00a8\u0006'"},
    d2 = {"Lbiz/i20/data/database/model/AccessModel;", "Lio/realm/RealmObject;", "Lbiz/i20/data/database/model/DCModel;", "()V", "generatedId", "", "generatedId$annotations", "getGeneratedId", "()I", "setGeneratedId", "(I)V", "groups", "Lio/realm/RealmList;", "Lbiz/i20/data/database/model/primitive/IntObject;", "getGroups", "()Lio/realm/RealmList;", "setGroups", "(Lio/realm/RealmList;)V", "id", "id$annotations", "getId", "setId", "operation", "", "getOperation", "()Ljava/lang/String;", "setOperation", "(Ljava/lang/String;)V", "providedRealm", "Lio/realm/Realm;", "getProvidedRealm", "()Lio/realm/Realm;", "roles", "getRoles", "setRoles", "users", "getUsers", "setUsers", "Companion", "data_release"},
    mv = {1, 1, 16}
)
public class AccessModel extends RealmObject implements ModelBase, biz_i20_data_database_model_AccessModelRealmProxyInterface {
    private RealmList<IntObject> users;
    private RealmList<IntObject> roles;
    private RealmList<IntObject> groups;
    private int id;
    @PrimaryKey
    private int generatedId;
    private String operation;
    public static final AccessModel.Companion companion = new AccessModel.Companion(null);

    public AccessModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.realmSet$generatedId(-1);
        this.realmSet$operation("");
        this.realmSet$roles(new RealmList());
        this.realmSet$groups(new RealmList());
        this.realmSet$users(new RealmList());
    }

    @Override
    public RealmList realmGet$users() {
        return this.users;
    }

    @Override
    public int getId() {
        return this.realmGet$id();
    }

    @Override
    public String realmGet$operation() {
        return this.operation;
    }

    @Override
    public int realmGet$generatedId() {
        return this.generatedId;
    }

    @Override
    public void setGeneratedId(int generatedId) {
        this.realmSet$generatedId(generatedId);
    }

    public void realmSet$groups(RealmList groups) {
        this.groups = groups;
    }

    @Override
    public void deleteFromRealm(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        ModelBase.DefaultImpls.deleteFromRealm(this, realm);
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

    public void realmSet$roles(RealmList roles) {
        this.roles = roles;
    }

    @Override
    public void saveToRealm(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        ModelBase.DefaultImpls.saveToRealm(this, realm);
    }

    public void realmSet$users(RealmList users) {
        this.users = users;
    }

    public void realmSet$operation(String operation) {
        this.operation = operation;
    }

    public final RealmList<IntObject> getGroups() {
        return this.realmGet$groups();
    }

    @Override
    public int getGeneratedId() {
        return this.realmGet$generatedId();
    }

    public final void setOperation(String operation) {
        Intrinsics.checkParameterIsNotNull(operation, "<set-?>");
        this.realmSet$operation(operation);
    }

    public final String getOperation() {
        return this.realmGet$operation();
    }

    public final RealmList<IntObject> getRoles() {
        return this.realmGet$roles();
    }

    public final RealmList<IntObject> getUsers() {
        return this.realmGet$users();
    }

    @Override
    public RealmList realmGet$roles() {
        return this.roles;
    }

    @Override
    public RealmList realmGet$groups() {
        return this.groups;
    }

    @Override
    public void deleteSafely() {
        ModelBase.DefaultImpls.deleteSafely(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** A new stored model with the next primary key. */
        public static AccessModel create(Realm realm) {
            return ModelBase.companion.createObject(AccessModel.class, realm, null);
        }

        public final AccessModel queryFirst(Realm realm) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            // mask 4: the third argument takes its default value
            return ModelBase.Companion.getModel$default(ModelBase.companion, AccessModel.class, realm, null, 4, null);
        }
    }
}
