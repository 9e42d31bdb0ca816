package biz.i20.data.database.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.biz_i20_data_database_model_RelationshipRealmProxyInterface;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@Metadata(d1 = { "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u001e\n\u0002\b\u0007\b\u0017\u0018\0 -2\u00020\u00012\u00020\u0002:\u0001-B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0014\u0010$\u001a\u00020%2\f\u0010&\u001a\b\u0012\u0004\u0012\u00020\u00060'J\u000e\u0010(\u001a\u00020%2\u0006\u0010)\u001a\u00020\u0006J\u000e\u0010*\u001a\u00020%2\u0006\u0010+\u001a\u00020\u0006J\b\u0010,\u001a\u00020\u0019H\u0016R \u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u00020\f8\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0011\u001a\u00020\fX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u000e\"\u0004\b\u0013\u0010\u0010R\u0014\u0010\u0014\u001a\u00020\u00158VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0017R\u001c\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001e\u0010\u001e\u001a\u00020\u00198\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\u001b\"\u0004\b \u0010\u001dR\u001e\u0010!\u001a\u00020\f8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\u000e\"\u0004\b#\u0010\u0010\u00a8\u0006." }, d2 = { "Lbiz/i20/data/database/model/DCRelationshipModel;", "Lio/realm/RealmObject;", "Lbiz/i20/data/database/model/DCModel;", "()V", "entities", "Lio/realm/RealmList;", "Lbiz/i20/data/database/model/DCEntityModel;", "getEntities", "()Lio/realm/RealmList;", "setEntities", "(Lio/realm/RealmList;)V", "generatedId", "", "getGeneratedId", "()I", "setGeneratedId", "(I)V", "id", "getId", "setId", "providedRealm", "Lio/realm/Realm;", "getProvidedRealm", "()Lio/realm/Realm;", "relType", "", "getRelType", "()Ljava/lang/String;", "setRelType", "(Ljava/lang/String;)V", "type", "getType", "setType", "weight", "getWeight", "setWeight", "addEntities", "", "newEntities", "", "addEntity", "entity", "removeEntity", "e", "toString", "Companion", "data_release" }, mv = { 1, 1, 16 })
public class Relationship extends RealmObject implements ModelBase,biz_i20_data_database_model_RelationshipRealmProxyInterface
{
    private RealmList<DCEntityModel> entities;
    private int id;
    @io.realm.annotations.PrimaryKey
    private int generatedId;
    private String type;
    private String relType;
    private int weight;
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
    
    public Relationship() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.writeGeneratedId(-1);
        this.setType("");
        this.setEntities(new RealmList());
    }
    
    public final int weightValue() {
        return this.realmGet$weight();
    }
    
    public final void assignType(final String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.setType(type);
    }
    
    public final String getTypeName() {
        return this.realmGet$type();
    }
    
    public final void assignWeight(final int value) {
        this.setWeight(value);
    }
    
    public final RealmList<DCEntityModel> getEntities() {
        return this.realmGet$entities();
    }
    
    // adds only the entities whose id is not in the list yet
    public final void addEntities(final Collection<? extends DCEntityModel> newEntities) {
        Intrinsics.checkParameterIsNotNull(newEntities, "newEntities");
        final Iterable<DCEntityModel> currentEntities = this.realmGet$entities();
        final ArrayList<Integer> existingIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentEntities, 10));
        final Iterator<DCEntityModel> iterator = currentEntities.iterator();
        while (iterator.hasNext()) {
            existingIds.add(iterator.next().getIdForRealm());
        }
        final Collection<DCEntityModel> toAdd = new ArrayList<>();
        for (final DCEntityModel next : newEntities) {
            if (!existingIds.contains(next.getIdForRealm())) {
                toAdd.add(next);
            }
        }
        this.realmGet$entities().addAll(toAdd);
    }
    
    public final void addEntity(final DCEntityModel dcEntityModel) {
        Intrinsics.checkParameterIsNotNull(dcEntityModel, "entity");
        final Iterable<DCEntityModel> currentEntities = this.realmGet$entities();
        final ArrayList<Integer> existingIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentEntities, 10));
        final Iterator<DCEntityModel> iterator = currentEntities.iterator();
        while (iterator.hasNext()) {
            existingIds.add(iterator.next().getIdForRealm());
        }
        if (!existingIds.contains(dcEntityModel.getIdForRealm())) {
            this.realmGet$entities().add(dcEntityModel);
        }
    }
    
    public final void removeEntity(final DCEntityModel element) {
        Intrinsics.checkParameterIsNotNull(element, "e");
        this.realmGet$entities().remove(element);
    }
    
    public final String getRelType() {
        return this.realmGet$relType();
    }
    
    public final void assignRelType(final String relType) {
        this.setRelType(relType);
    }
    
    @Override
    public String toString() {
        return this.realmGet$type() + "--" + this.realmGet$relType() + "--" + this.realmGet$entities().size();
    }
    
    @Override
    public void deleteFromRealm(final Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        ModelBase.DefaultImpls.deleteFromRealm(this, realm);
    }
    
    static {
        factory = new Companion((DefaultConstructorMarker)null);
    }
    
    @Override
    public int realmGet$weight() {
        return this.weight;
    }
    
    @Override
    public RealmList realmGet$entities() {
        return this.entities;
    }
    
    @Override
    public int realmGet$id() {
        return this.id;
    }
    
    public void setType(final String type) {
        this.type = type;
    }
    
    @Override
    public int realmGet$generatedId() {
        return this.generatedId;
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
    
    public void setEntities(final RealmList entities) {
        this.entities = entities;
    }
    
    public void setRelType(final String relType) {
        this.relType = relType;
    }
    
    public void setWeight(final int weight) {
        this.weight = weight;
    }
    
    @Override
    public void setGeneratedId(final int value) {
        this.writeGeneratedId(value);
    }
    
    @Override
    public String realmGet$relType() {
        return this.relType;
    }
    
    @Override
    public String realmGet$type() {
        return this.type;
    }
    
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final Relationship create(final Realm realm) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            // mask 4: the third argument takes its default value
            return ModelBase.Companion.createObject$default(ModelBase.companion, Relationship.class, realm, null, 4, null);
        }
    }
}
