package app.engine.manager;

import app.prefs.PreferencesWrapper;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier;
import biz.i20.data.database.entity.EntityObject;
import java.util.Set;

@kotlin.Metadata(d1 = { "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\0\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0010\"\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \"2\u00020\u0001:\u0001\"B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\bJ\u001e\u0010\f\u001a\u00020\u00062\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u0006J\u000e\u0010\f\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\bJ\u001e\u0010\f\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00122\u0006\u0010\u000b\u001a\u00020\bJ&\u0010\f\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00122\u0006\u0010\u000b\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u0006J\u001e\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00122\u0006\u0010\u000b\u001a\u00020\bJ \u0010\u0015\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00122\u0006\u0010\u000b\u001a\u00020\bH\u0002J\u0018\u0010\u0015\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\bH\u0002J\u001e\u0010\u0016\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00122\u0006\u0010\u000b\u001a\u00020\bJ\u001e\u0010\u0017\u001a\u00020\u00122\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00122\u0006\u0010\u000b\u001a\u00020\bJ\u001e\u0010\u0018\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00122\u0006\u0010\u000b\u001a\u00020\bJ\u0018\u0010\u0018\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\u0019\u001a\u00020\bH\u0016J$\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\b0\u001b2\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00122\u0006\u0010\u000b\u001a\u00020\bJ\u001e\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\bJ\u001e\u0010\u001e\u001a\u00020\u001d2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\b2\u0006\u0010\u001f\u001a\u00020 J&\u0010\u001e\u001a\u00020\u001d2\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\b2\u0006\u0010!\u001a\u00020 \u00a8\u0006#" }, d2 = { "Lbiz/i20/campuzcore/ng/engine/manager/TagManager;", "Lbiz/i20/campuzbasetools/prefs/PreferencesWrapper;", "appInstance", "Lbiz/i20/campuzcore/saas/AppInstance;", "(Lbiz/i20/campuzcore/saas/AppInstance;)V", "contains", "", "entityType", "", "entityId", "", "key", "getBoolean", "entity", "Lbiz/i20/data/database/object/EntityObject;", "tagKey", "defVal", "fullKey", "", "getFloat", "", "getFullKey", "getInt", "getLong", "getString", "defValue", "getStringSet", "", "removeTag", "", "setTag", "tagValue", "", "value", "Companion", "campuzcore_release" }, mv = { 1, 1, 16 })
public final class TagManager extends PreferencesWrapper {
    
    public static final TagManager.Companion Companion = new TagManager.Companion();

    /** The tag manager of the current instance (Kotlin callers). */
    public static TagManager getInstance() {
        return Companion.getInstance();
    }
    
    /**
     * calculate full key from entity value
     */
    private final java.lang.String getFullKey(java.lang.String entityType, long entityId, java.lang.String key) {
        return entityType + "_" + String.valueOf(entityId) + "_" + key;
    }
    
    // joins both parts with an underscore
    private final java.lang.String buildKey(java.lang.String key, java.lang.String value) {
        return key + "_" + value;
    }
    
    /**
     * save into sp a tag value regarding an entity object
     *
     * @param entity [EntityObject] - entity to save tag
     * @param tagKey [String] - custom key for tag
     * @param tagValue [Object] - value to save
     */
    public final void setTag(@org.jetbrains.annotations.NotNull()
    biz.i20.data.database.entity.EntityObject entity, @org.jetbrains.annotations.NotNull()
    java.lang.String tagKey, @org.jetbrains.annotations.NotNull()
    java.lang.Object tagValue) {
        setTagValue(entity.getName(), entity.getId(), tagKey, tagValue);
    }
    
    /**
     * remove a tag  value regarding an entity object
     *
     * @param entityType [String] - class name of entity
     * @param entityId [Int] - id of entity
     * @param key [String] - custom key for tag
     */
    public final void removeTag(@org.jetbrains.annotations.NotNull()
    java.lang.String entityType, int entityId, @org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        delete(getFullKey(entityType, entityId, key));
    }
    
    /**
     * Set a tag  value regarding an entity object
     *
     * @param entityType [String] - class name of entity
     * @param entityId [Int] - id of entity
     * @param key [String] - custom key for tag
     * @param value [Object] - value to be saved
     */
    public final void setTagValue(@org.jetbrains.annotations.NotNull()
    java.lang.String entityType, int entityId, @org.jetbrains.annotations.NotNull()
    java.lang.String key, @org.jetbrains.annotations.NotNull()
    java.lang.Object value) {
        save(getFullKey(entityType, entityId, key), value);
    }
    
    /**
     * get a previously saved tag
     * @param entity the entity whose tag is read
     * @param tagKey the tag key
     * @param defVal tag value by default
     */
    public final boolean getBoolean(@org.jetbrains.annotations.NotNull()
    biz.i20.data.database.entity.EntityObject entity, @org.jetbrains.annotations.NotNull()
    java.lang.String tagKey, boolean defVal) {
        return getBoolean(entity.getName(), entity.getId(), tagKey, defVal);
    }
    
    /**
     * retrieve a boolean tag value for given entity object
     *
     * @param entityType [String] - class name of entity
     * @param entityId [Long] - id of entity
     * @param key [String] - custom key for tag
     * @return [Boolean] saved value, false when not saved
     */
    public final boolean contains(@org.jetbrains.annotations.NotNull()
    java.lang.String entityType, int entityId, @org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        return getBool(getFullKey(entityType, entityId, key), false);
    }
    
    /**
     * retrieve a boolean tag value regarding an entity object
     *
     * @param entityType [String] - class name of entity
     * @param entityId [Long] - id of entity
     * @param key [String] - custom key for tag
     * @param value [Boolean] - default value
     * @return the already saved value or the default value, when not exist
     */
    public final boolean getBoolean(@org.jetbrains.annotations.NotNull()
    java.lang.String entityType, int entityId, @org.jetbrains.annotations.NotNull()
    java.lang.String key, boolean value) {
        return getBool(getFullKey(entityType, entityId, key), value);
    }
    
    /**
     * retrieve a tag  value regarding an entity object
     *
     * @param entityType [String] - class name of entity
     * @param entityId [Long] - id of entity
     * @param key [String] - custom key for tag
     * @return [Int] - value or 0 if not saved
     */
    public final int getInt(@org.jetbrains.annotations.NotNull()
    java.lang.String entityType, int entityId, @org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        return getInt(getFullKey(entityType, entityId, key), 0);
    }
    
    /**
     * get string preference from the key joined of both arguments, empty string by default
     */
    @java.lang.Override()
    public java.lang.String getString(@org.jetbrains.annotations.NotNull()
    java.lang.String entityType, @org.jetbrains.annotations.NotNull()
    java.lang.String defValue) {
        return super.getString(buildKey(entityType, defValue), "");
    }
    
    /**
     * retrieve a tag  value regarding an entity object
     *
     * @param entityType [String] - class name of entity
     * @param entityId [Long] - id of entity
     * @param key [String] - custom key for tag
     * @return [String] - saved value
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getStringTag(@org.jetbrains.annotations.NotNull()
    java.lang.String entityType, int entityId, @org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        return getStringNullable(getFullKey(entityType, entityId, key));
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.Set<java.lang.String> getStringSet(@org.jetbrains.annotations.NotNull()
    java.lang.String entityType, int entityId, @org.jetbrains.annotations.NotNull()
    java.lang.String key) {
        return getStringSet(getFullKey(entityType, entityId, key));
    }
    
    public TagManager(@org.jetbrains.annotations.NotNull()
    biz.i20.campuzcore.saas.AppInstance appInstance) {
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("tag_manager", appInstance));
    }
    
    @kotlin.Metadata(d1 = { "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003\u00a8\u0006\u0004" }, d2 = { "Lbiz/i20/campuzcore/ng/engine/manager/TagManager$Companion;", "Lbiz/i20/campuzcore/util/instancecarrier/AppInstanceCarrier;", "Lbiz/i20/campuzcore/ng/engine/manager/TagManager;", "()V", "campuzcore_release" }, mv = { 1, 1, 16 })
    public static final class Companion extends AppInstanceCarrier<TagManager> {
        
        private Companion() {
            super(TagManagerFactory.INSTANCE);
        }
    }
}
