/*
 * Base for objects that mirror a stored model. It keeps the model's generated id, version and id
 * plus a reference to the model, and leaves the model class and the Table that looks models up to
 * subclasses. toModel finds the stored model by generated id or creates one, then writes the
 * version and id; subclasses call it first and then add their own fields. save and detach go
 * through the same Table: the first stores this object, and the second deletes the stored model.
 */
package biz.i20.data.database.entity;

import biz.i20.data.database.model.ModelBase;
import app.table.Table;

public abstract class ModelObject<MODEL extends biz.i20.data.database.model.ModelBase, OBJ extends biz.i20.data.database.entity.ModelObject<MODEL, OBJ>> {
    /**
     * transient keeps the model reference out of Java serialization; only the ids and version are
     * serialized.
     */
    private transient MODEL model;
    private int modelId;
    private int modelVersion;
    private int id;

    public ModelObject() {
        this(null);
    }
    
    public ModelObject(@org.jetbrains.annotations.Nullable()
    MODEL model) {
        super();
        this.model = model;
        modelId = model != null ? model.getGeneratedId() : 0;
        id = model != null ? model.getId() : 0;
        MODEL current = this.model;
        modelVersion = current != null ? current.getVersion() : 0;
    }
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.Class<MODEL> getClz();
    
    @org.jetbrains.annotations.NotNull()
    public MODEL toModel(@org.jetbrains.annotations.NotNull()
    io.realm.Realm r) {
        ModelBase found = getManager().getModelByGeneratedId(r, modelId);
        if (found == null) {
            // Not stored yet: create a new model, keeping the id only when it is positive
            found = ModelBase.companion.createObject(getClz(), r, modelId > 0 ? Integer.valueOf(modelId) : null);
        }
        // Version and id are written onto both found and new models, so this object's values win.
        found.setVersion(modelVersion);
        found.setId(id);
        return (MODEL) found;
    }
    
    public void updateWith(@org.jetbrains.annotations.NotNull()
    OBJ o) {
        // Private fields cannot be reached through the type variable OBJ, so o is viewed as a
        // ModelObject to read them.
        ModelObject<MODEL, OBJ> other = o;
        model = other.model;
        modelId = other.modelId;
        modelVersion = other.modelVersion;
        id = other.id;
    }
    
    public final void save() {
        getManager().save((OBJ) this);
    }
    
    public final void detach() {
        // Uses the lookup that takes no Realm; only the model reference is cleared, while the ids
        // and version are kept.
        MODEL stored = getManager().getModelByGeneratedId(modelId);
        if (stored != null) {
            stored.deleteSafely();
        }
        model = null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public abstract app.table.Table<MODEL, OBJ> getManager();
    
    public final int getModelId() {
        return modelId;
    }
    
    public final void setModelId(int modelId) {
        this.modelId = modelId;
    }
    
    public final int getModelVersion() {
        return modelVersion;
    }
    
    public final void setModelVersion(int modelVersion) {
        this.modelVersion = modelVersion;
    }
    
    /**
     * Returns the same value as getModelId.
     */
    public final int getGeneratedId() {
        return modelId;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final MODEL getModel() {
        return model;
    }
}
