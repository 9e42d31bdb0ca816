/*
 * Realm model for one stored content entity. Scalar fields hold its identity and type. Params hold
 * key/value data, read and written through the shared ModelWithType and ModelBase implementations.
 * RealmLists hold embedded entities, int ids and relationships. The constructor creates every list
 * empty, so list getters on an object built there never return null. Setters for embedded lists
 * replace the contents of the existing list in place instead of swapping the list object, and
 * addChild replaces any child with the same generated id. New rows come from Companion.create,
 * which delegates to ModelBase.
 */
package biz.i20.data.database.model;

import biz.i20.data.database.model.primitive.IntObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The entity table: one row per downloaded content entity (event, user, place, news, term, ...),
 * with its type, key/value params, access rules, relationships and the entity lists it embeds.
 * The parsers create the rows; EntityObject mirrors a row as a plain object.
 */
public class DCEntityModel extends RealmObject implements ModelWithType {
    public static final Companion Companion = new Companion(null);

    /**
     * Realm's primary key, and what addChild matches children on; id is a separate, unkeyed field,
     * so Realm does not force it to be unique.
     */
    @PrimaryKey
    private int generatedId;
    /**
     * Starts at -1 in the constructor, while the other ints start at 0.
     */
    private int id;
    private int uid;
    private int version;
    private String type;
    /**
     * Boxed, so unlike the other ints it can be null.
     */
    private Integer programId;
    private RealmList<ParamModel> params;
    private RealmList<AccessModel> access;
    /**
     * Exposed as getRelationships, and scanned in order by getRelationshipByType and
     * getRelationship.
     */
    private RealmList<Relationship> entityRelations;
    /**
     * Single links rather than lists; they stay null until set.
     */
    private DCEntityModel parent;
    private DCActionModel action;
    private RealmList<DCEntityModel> children;
    private RealmList<DCEntityModel> choices;
    private RealmList<DCEntityModel> participants;
    private RealmList<DCEntityModel> openingHours;
    /**
     * Ints are held as IntObject wrappers, which replaceInts makes from plain Integers; roles and
     * points are kept the same way.
     */
    private RealmList<IntObject> groups;
    private RealmList<DCEntityModel> entityDates;
    private RealmList<DCEntityModel> assets;
    private RealmList<DCEntityModel> postEntities;
    private RealmList<IntObject> roles;
    // points entries given to a user (PointsAppender adds one per success)
    private RealmList<IntObject> points;
    private RealmList<DCEntityModel> userEducation;
    private RealmList<DCEntityModel> additionalSpeakerInfo;
    private RealmList<DCEntityModel> priceBlock;

    /**
     * Realm requires this public no-argument constructor. Every list starts empty and type starts
     * as "", so toString and the list getters meet no null on an object made here.
     */
    public DCEntityModel() {
        this.id = -1;
        this.type = "";
        this.params = new RealmList<>();
        this.access = new RealmList<>();
        this.entityRelations = new RealmList<>();
        this.children = new RealmList<>();
        this.choices = new RealmList<>();
        this.participants = new RealmList<>();
        this.openingHours = new RealmList<>();
        this.groups = new RealmList<>();
        this.entityDates = new RealmList<>();
        this.assets = new RealmList<>();
        this.postEntities = new RealmList<>();
        this.roles = new RealmList<>();
        this.points = new RealmList<>();
        this.userEducation = new RealmList<>();
        this.additionalSpeakerInfo = new RealmList<>();
        this.priceBlock = new RealmList<>();
    }

    @Override
    public int getGeneratedId() {
        return generatedId;
    }

    public void setGeneratedId(int generatedId) {
        this.generatedId = generatedId;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the same value as getId.
     */
    public int getIdForRealm() {
        return id;
    }

    public final int getUid() {
        return uid;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    /**
     * getTypeName and assignType read and write the same field as getType and setType.
     */
    public final String getTypeName() {
        return type;
    }

    public final void assignType(String type) {
        this.type = type;
    }

    public final Integer getProgramId() {
        return programId;
    }

    public final void setProgramId(Integer programId) {
        this.programId = programId;
    }

    @Override
    public RealmList<ParamModel> getParams() {
        return params;
    }

    @Override
    public RealmList<AccessModel> getAccess() {
        return access;
    }

    public final DCEntityModel getParent() {
        return parent;
    }

    public final void setParent(DCEntityModel parent) {
        this.parent = parent;
    }

    public final DCActionModel getAction() {
        return action;
    }

    public final void setAction(DCActionModel action) {
        this.action = action;
    }

    public final RealmList<Relationship> getRelationships() {
        return entityRelations;
    }

    /**
     * Appends even when an equal relationship is already in the list; removeRelationship takes out
     * only the first matching one, as List.remove(Object) does.
     */
    public final void addRelationship(Relationship relationship) {
        entityRelations.add(relationship);
    }

    public final void removeRelationship(Relationship relationship) {
        entityRelations.remove(relationship);
    }

    public final void clearRelationships() {
        entityRelations.clear();
    }

    /** The first relationship to entities of the type, whatever its relType. */
    public final Relationship getRelationshipByType(String type) {
        // The scan runs in list order, so when several relationships match, the one added earliest
        // wins. Objects.equals lets a null type match a relationship whose type name is null.
        for (Relationship relationship : entityRelations) {
            if (Objects.equals(relationship.getTypeName(), type)) {
                return relationship;
            }
        }
        return null;
    }

    /** The relationship to entities of the type with this relType (null matches null). */
    public final Relationship getRelationship(String type, String relType) {
        // E.g. getRelationship("user", null) matches only a relationship to users with a null
        // relType, while getRelationshipByType("user") would take any relType.
        for (Relationship relationship : entityRelations) {
            if (Objects.equals(relationship.getTypeName(), type)
                    && Objects.equals(relationship.getRelType(), relType)) {
                return relationship;
            }
        }
        return null;
    }

    public final RealmList<DCEntityModel> getChildren() {
        return children;
    }

    /** A child kept from the stored row of the same entity (same generated id) gives way to this one. */
    public final void addChild(DCEntityModel child) {
        // Walks backwards so that removing index i does not shift the indices still to be visited;
        // every duplicate is removed before the child is appended at the end. E.g. children with
        // generated ids [3, 5, 3] and a new child 3 end up as [5, new 3].
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i).getGeneratedId() == child.getGeneratedId()) {
                children.remove(i);
            }
        }
        children.add(child);
    }

    public final RealmList<DCEntityModel> getChoices() {
        return choices;
    }

    /**
     * The list object stays the same and only its contents change, so a list taken earlier from
     * getChoices shows the new items.
     */
    public final void setChoices(List<DCEntityModel> choices) {
        replace(this.choices, choices);
    }

    public final RealmList<DCEntityModel> getParticipants() {
        return participants;
    }

    public final void setParticipants(List<DCEntityModel> participants) {
        replace(this.participants, participants);
    }

    public final RealmList<DCEntityModel> getOpeningHours() {
        return openingHours;
    }

    public final void setOpeningHours(List<DCEntityModel> openingHours) {
        replace(this.openingHours, openingHours);
    }

    /** The ids of the user's groups. */
    public final RealmList<IntObject> getGroups() {
        return groups;
    }

    /**
     * Each Integer becomes a new IntObject in the given order.
     */
    public final void setGroups(List<Integer> groups) {
        replaceInts(this.groups, groups);
    }

    public final RealmList<DCEntityModel> getEntityDates() {
        return entityDates;
    }

    /** The "hours" of an entity are its dates. */
    public final void setHours(List<DCEntityModel> hours) {
        replace(this.entityDates, hours);
    }

    public final RealmList<DCEntityModel> getAssets() {
        return assets;
    }

    public final void setAssets(List<DCEntityModel> assets) {
        replace(this.assets, assets);
    }

    public final RealmList<DCEntityModel> getPostEntities() {
        return postEntities;
    }

    public final void setPosts(List<DCEntityModel> posts) {
        replace(this.postEntities, posts);
    }

    /**
     * There is no setter, so entries are added through the list this returns.
     */
    public final RealmList<IntObject> getPoints() {
        return points;
    }

    public final RealmList<IntObject> getRoles() {
        return roles;
    }

    public final void setRoles(List<Integer> roles) {
        replaceInts(this.roles, roles);
    }

    public final RealmList<DCEntityModel> getUserEducation() {
        return userEducation;
    }

    public final void setUserEducation(List<DCEntityModel> userEducation) {
        replace(this.userEducation, userEducation);
    }

    public final RealmList<DCEntityModel> getAdditionalSpeakerInfo() {
        return additionalSpeakerInfo;
    }

    public final RealmList<DCEntityModel> getPriceBlock() {
        return priceBlock;
    }

    public final void setPriceBlock(List<DCEntityModel> priceBlock) {
        replace(this.priceBlock, priceBlock);
    }

    /**
     * clear() runs before addAll, so the items replace the old contents rather than extend them.
     * An empty collection leaves the list empty, and a null one throws after the list has already
     * been cleared.
     */
    private static void replace(RealmList<DCEntityModel> list, Collection<DCEntityModel> items) {
        list.clear();
        list.addAll(items);
    }

    /**
     * Duplicates are kept; e.g. values [4, 4] give two IntObject entries.
     */
    private static void replaceInts(RealmList<IntObject> list, Collection<Integer> values) {
        list.clear();
        for (Integer value : values) {
            list.add(new IntObject(value));
        }
    }

    // Params and storage, as the other models do them

    @Override
    public ParamModel getParamNullable(String key) {
        // Forwards to ModelWithType's shared implementation, as the param readers below do; what a
        // missing key gives is decided there.
        return ModelWithType.DefaultImpls.getParamNullable(this, key);
    }

    @Override
    public Integer getIntNullable(String key) {
        return ModelWithType.DefaultImpls.getIntNullable(this, key);
    }

    @Override
    public Boolean getBooleanNullable(String key, boolean defaultValue) {
        return ModelWithType.DefaultImpls.getBooleanNullable(this, key, defaultValue);
    }

    @Override
    public String getStringNullable(String key) {
        return ModelWithType.DefaultImpls.getStringNullable(this, key);
    }

    public String getString(String key) {
        return ModelWithType.DefaultImpls.getString(this, key);
    }

    public boolean getBoolean(String key) {
        return ModelWithType.DefaultImpls.getBoolean(this, key);
    }

    public int getInt(String key) {
        return ModelWithType.DefaultImpls.getInt(this, key);
    }

    @Override
    public void setParam(Realm realm, String key, Object value) {
        // The writers take the Realm to work in from the caller rather than finding one
        // themselves.
        ModelWithType.DefaultImpls.setParam(this, realm, key, value);
    }

    @Override
    public void removeParam(Realm realm, String key) {
        ModelWithType.DefaultImpls.removeParam(this, realm, key);
    }

    public void setOrRemoveParam(Realm realm, String key, Object value) {
        ModelWithType.DefaultImpls.setOrRemoveParam(this, realm, key, value);
    }

    @Override
    public void setParamForBatch(Realm realm, Pair<String, ?>... params) {
        ModelWithType.DefaultImpls.setParamForBatch(this, realm, params);
    }

    @Override
    public void saveToRealm(Realm realm) {
        // Storage and deletion forward to ModelBase's shared implementation, not to
        // ModelWithType's.
        ModelBase.DefaultImpls.saveToRealm(this, realm);
    }

    @Override
    public void deleteFromRealm(Realm realm) {
        ModelBase.DefaultImpls.deleteFromRealm(this, realm);
    }

    @Override
    public void deleteSafely() {
        ModelBase.DefaultImpls.deleteSafely(this);
    }

    @Override
    public String toString() {
        // E.g. an "event" with id 42 prints "event:42", and a freshly constructed object prints
        // ":-1".
        return type + ":" + id;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** A new stored entity; a null generatedId takes the next free one. */
        public final DCEntityModel create(Realm realm, Integer generatedId) {
            // Passing DCEntityModel.class makes ModelBase's shared factory create a row of this
            // model.
            return ModelBase.companion.createObject(DCEntityModel.class, realm, generatedId);
        }

        // mask 2: the second argument takes its default value (null)
        public static DCEntityModel create$default(Companion companion, Realm realm, Integer generatedId,
                int mask, Object marker) {
            // Mask 2 (binary 10) drops the passed generatedId and sends null instead, while mask 0
            // keeps it; no other bit is looked at.
            return companion.create(realm, (mask & 2) != 0 ? null : generatedId);
        }
    }
}
