package biz.i20.data.database.entity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.model.ModelBase;
import biz.i20.data.database.model.Relationship;
import app.table.RelationTable;
import app.table.Table;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010!\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\r\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\u0013\b\u0007\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0002\u0010\u0004J\u0013\u0010%\u001a\u00020&2\b\u0010'\u001a\u0004\u0018\u00010(H\u0096\u0002J\u0014\u0010)\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000*H\u0016J\u0010\u0010+\u001a\u00020\u00022\u0006\u0010,\u001a\u00020-H\u0016J\b\u0010.\u001a\u00020\u0018H\u0016J\u0010\u0010/\u001a\u0002002\u0006\u00101\u001a\u00020\0H\u0016R\u0016\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\tX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR!\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\r\u0010\u000eR \u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u000e\"\u0004\b\u0015\u0010\u0016R\u001a\u0010\u0017\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001a\u0010\u001d\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u001a\"\u0004\b\u001f\u0010\u001cR\u001a\u0010 \u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$\u00a8\u00062", d2 = {"Lbiz/i20/data/database/object/DCRelationshipObject;", "Lbiz/i20/data/database/object/DCObject;", "Lbiz/i20/data/database/model/DCRelationshipModel;", "model", "(Lbiz/i20/data/database/model/DCRelationshipModel;)V", "cachedEntities", "", "Lbiz/i20/data/database/object/EntityObject;", "clz", "Ljava/lang/Class;", "getClz", "()Ljava/lang/Class;", "entities", "getEntities", "()Ljava/util/List;", "entities$delegate", "Lkotlin/Lazy;", "entityIds", "", "", "getEntityIds", "setEntityIds", "(Ljava/util/List;)V", "relType", "", "getRelType", "()Ljava/lang/String;", "setRelType", "(Ljava/lang/String;)V", "type", "getType", "setType", "weight", "getWeight", "()I", "setWeight", "(I)V", "equals", "", "other", "", "prepareTable", "Lbiz/i20/data/ng/engine/manager/table/Table;", "toModel", "r", "Lio/realm/Realm;", "toString", "updateWith", "", "o", "data_release"}, mv = {1, 1, 16})
public final class RelationshipObject extends ModelObject<Relationship, RelationshipObject> {
    static final KProperty[] $$delegatedProperties;
    private final Lazy<List<EntityObject>> entities$delegate;
    private String relType;
    private String type;
    private List<Integer> entityIds;
    private int weight;
    private final Class<Relationship> clz;

    @Override
    public Table<Relationship, RelationshipObject> getManager() {
        return new Table<>((Function1<Relationship, RelationshipObject>) RelationshipObject::new, this.getClz());
    }

    public final List<EntityObject> getEntities() {
        Lazy<List<EntityObject>> lazy = this.entities$delegate;
        KProperty property = $$delegatedProperties[0];
        return lazy.getValue();
    }

    @Override
    public Class<Relationship> getClz() {
        return this.clz;
    }

    public final List<Integer> getEntityIds() {
        return this.entityIds;
    }

    public final String getType() {
        return this.type;
    }

    public final String getRelType() {
        return this.relType;
    }

    public final int getWeight() {
        return this.weight;
    }

    // The type of the related entities: the model's type, kept in relType by the constructor.
    public final String getEntityType() {
        return this.relType;
    }

    public final List<Integer> getIds() {
        return this.entityIds;
    }

    public final int getPosition() {
        return this.weight;
    }

    @Override
    public Relationship toModel(Realm r) {
        Intrinsics.checkParameterIsNotNull(r, "r");
        Relationship model = ModelBase.Companion.createObject$default(ModelBase.companion, this.getClz(), r, null, 4, null);
        model.setGeneratedId(this.getModelId());
        return model;
    }

    @Override
    public void updateWith(RelationshipObject o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        super.updateWith(o);
        this.relType = o.relType;
        this.type = o.type;
        this.entityIds = o.entityIds;
        this.weight = o.weight;
    }

    @Override
    public String toString() {
        return String.valueOf(this.relType) + "--" + this.type + "--" + this.entityIds.size();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof RelationshipObject) {
            RelationshipObject it = (RelationshipObject) other;
            if (Intrinsics.areEqual(it.relType, this.relType) && Intrinsics.areEqual(it.type, this.type) && Intrinsics.areEqual(it.entityIds, this.entityIds)) {
                return true;
            }
        }

        return false;
    }

    public RelationshipObject(Relationship model) {
        super(model);
        this.clz = Relationship.class;
        String value = model != null ? model.getTypeName() : null;
        if (value == null) {
            value = "";
        }

        this.relType = value;
        value = model != null ? model.getRelType() : null;
        if (value == null) {
            value = "";
        }

        this.type = value;
        List<Integer> ids = null;
        if (model != null) {
            Iterable<DCEntityModel> entityModels = model.getEntities();
            if (entityModels != null) {
                Collection<Integer> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityModels, 10));
                for (DCEntityModel entityModel : entityModels) {
                    converted.add(entityModel.getId());
                }
                ids = CollectionsKt.toMutableList(converted);
            }
        }
        if (ids == null) {
            ids = new ArrayList<>();
        }

        this.entityIds = ids;
        this.weight = model != null ? model.weightValue() : 0;
        // The entities are read lazily from the stored relationship with this model id.
        this.entities$delegate = LazyKt.lazy(new Function0<List<EntityObject>>() {
            @Override
            public List<EntityObject> invoke() {
                Relationship stored = new RelationTable(null, 1, null).getModelByGeneratedId(RelationshipObject.this.getModelId());
                if (stored != null) {
                    Iterable<DCEntityModel> entityModels = stored.getEntities();
                    if (entityModels != null) {
                        List<EntityObject> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityModels, 10));
                        for (DCEntityModel entityModel : entityModels) {
                            entities.add(new EntityObject(entityModel));
                        }
                        return entities;
                    }
                }

                return CollectionsKt.emptyList();
            }
        });
    }

    // Default-argument bridge: bit 0 of the mask means "no model".
    public RelationshipObject(Relationship model, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : model);
    }

    public RelationshipObject() {
        this((Relationship) null, 1, (DefaultConstructorMarker) null);
    }

    static {
        $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RelationshipObject.class), "entities", "getEntities()Ljava/util/List;"))};
    }
}
