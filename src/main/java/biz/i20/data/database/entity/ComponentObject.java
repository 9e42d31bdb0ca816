/*
 * Abstract base for settings-based objects whose stored model carries an optional action and an
 * entity. The constructor turns the model's action into the component field and the model's entity
 * into the action field. toModel writes both back after super.toModel has produced the model, and
 * updateWith copies them from another instance. Equality is decided by type and then by version,
 * id or params. getAction and getEntity, like setAction and setEntity, are two names for the same
 * field.
 */
package biz.i20.data.database.entity;

import java.util.List;
import java.util.Objects;

import biz.i20.data.database.model.DCActionModel;
import biz.i20.data.database.model.DCEntityModel;

public abstract class ComponentObject<T extends biz.i20.data.database.model.DCComponentModel, R extends biz.i20.data.database.entity.ComponentObject<T, R>> extends biz.i20.data.database.entity.SettingsBase<T, R> {
    @org.jetbrains.annotations.Nullable()
    private biz.i20.data.database.entity.DCActionObject component;
    @org.jetbrains.annotations.NotNull()
    private biz.i20.data.database.entity.EntityObject action;

    public ComponentObject() {
        this(null);
    }
    
    public ComponentObject(@org.jetbrains.annotations.Nullable()
    T model) {
        this(model, null);
    }
    
    protected ComponentObject(@org.jetbrains.annotations.Nullable()
    T model, @org.jetbrains.annotations.Nullable()
    biz.i20.data.database.entity.EntityObject action) {
        super(model);
        DCActionModel componentModel = model != null ? model.getAction() : null;
        component = componentModel != null ? new DCActionObject(componentModel) : null;
        DCEntityModel actionModel = model != null ? model.getEntity() : null;
        // With no entity in the model a blank EntityObject is used, so action is never null.
        this.action = actionModel != null ? new EntityObject(actionModel) : new EntityObject();
        // An explicitly given action replaces the model's one and supplies type and version
        if (action != null) {
            this.action = action;
            setType(action.getType());
            setModelVersion(action.getModelVersion());
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public T toModel(@org.jetbrains.annotations.NotNull()
    io.realm.Realm r) {
        T model = super.toModel(r);
        DCActionObject component = this.component;
        // A null component clears the model's action instead of leaving an older one in place.
        model.setAction(component != null ? component.toModel(r) : null);
        model.setEntity(action.toModel(r));
        return model;
    }
    
    @java.lang.Override()
    public void updateWith(@org.jetbrains.annotations.NotNull()
    R o) {
        super.updateWith(o);
        // Private fields cannot be reached through the type variable R, so o is viewed as a
        // ComponentObject to read them.
        ComponentObject<T, R> other = o;
        component = other.component;
        // Both references are shared with o, not copied.
        action = other.action;
    }
    
    /**
     * Replaces the entity only; unlike the constructor's action argument, it leaves type and
     * version unchanged.
     */
    public final void setAction(@org.jetbrains.annotations.NotNull()
    biz.i20.data.database.entity.EntityObject action) {
        this.action = action;
    }
    
    // Equal when types match and either both versions are set and equal,
    // or (no versions) both ids are set and equal, or else all params match.
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object o) {
        if (o instanceof ComponentObject) {
            ComponentObject<?, ?> other = (ComponentObject<?, ?>) o;
            if (Objects.equals(getType(), other.getType())) {
                int version = getModelVersion();
                int otherVersion = other.getModelVersion();
                // With equal types: versions 2 and 2 give true, and versions 0 and 2 give false.
                // Versions 0 and 0 with ids 5 and 5 give true, and with ids 5 and 6 give false.
                if (version == 0 && otherVersion == 0) {
                    int id = getModelId();
                    int otherId = other.getModelId();
                    if (id != 0 && otherId != 0) {
                        if (id == otherId) {
                            return true;
                        }
                    } else {
                        List<DCParamObject> params = getParams();
                        List<DCParamObject> otherParams = other.getParams();
                        // Equal sizes plus a match for every key means each of this object's
                        // params has an equal param under the same key in the other object.
                        if (params.size() == otherParams.size()) {
                            for (DCParamObject param : params) {
                                if (!Objects.equals(param, other.getParam(param.getKey()))) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                } else if (version == otherVersion) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Integer.valueOf(v).hashCode() is v itself, so version 3 with a type hashing to 100 gives
     * 103. Every pair that equals accepts has the same type and the same version (both 0 in the id
     * and param cases), so equal objects get equal hashes.
     */
    @java.lang.Override()
    public int hashCode() {
        // The sum of version and type hash. The type must be non-null here or this throws.
        return Integer.valueOf(getModelVersion()).hashCode() + getType().hashCode();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final biz.i20.data.database.entity.DCActionObject getComponent() {
        return component;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final biz.i20.data.database.entity.EntityObject getAction() {
        return action;
    }

    // The callers' name for the entity held in action.
    @org.jetbrains.annotations.NotNull()
    public final biz.i20.data.database.entity.EntityObject getEntity() {
        return action;
    }

    /**
     * Writes the same field as setAction.
     */
    public final void setEntity(@org.jetbrains.annotations.NotNull()
    biz.i20.data.database.entity.EntityObject entity) {
        this.action = entity;
    }
}
