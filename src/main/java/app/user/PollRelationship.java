/*
 * Pairs an entity type string with an integer id, read from and written to JSON through Gson.
 * Companion.fromEntity builds one from an EntityObject's type and id. equals, hashCode and
 * toString all use both fields and allow a null type, so instances can serve as map keys and set
 * members.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

import biz.i20.data.database.entity.EntityObject;

/**
 * A link from a server object (a poll, a user, a new asset) to an entity: the entity's type and id.
 */
public final class PollRelationship {
    public static final Companion Companion = new Companion();

    /**
     * SerializedName pins the JSON keys, so renaming the Java fields leaves the JSON keys as they
     * are.
     */
    @SerializedName("type")
    private final String type;
    @SerializedName("id")
    private final int id;

    public PollRelationship(String type, int id) {
        this.type = type;
        this.id = id;
    }

    public final String getType() {
        return type;
    }

    public final int getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollRelationship)) {
            return false;
        }
        PollRelationship relationship = (PollRelationship) other;
        // A null type equals only another null type; ids compare by value.
        return id == relationship.id && (type == null ? relationship.type == null : type.equals(relationship.type));
    }

    @Override
    public int hashCode() {
        // Type hash (0 for null) times 31 plus the id: a null type with id 5 hashes to 5, and
        // equal objects always hash alike.
        return (type != null ? type.hashCode() : 0) * 31 + id;
    }

    @Override
    public String toString() {
        return "PollRelationship(type=" + type + ", id=" + id + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** The relationship pointing at the entity. */
        public final PollRelationship fromEntity(EntityObject entity) {
            return new PollRelationship(entity.getType(), entity.getId());
        }
    }
}
