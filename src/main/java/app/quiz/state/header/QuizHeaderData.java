/*
 * Immutable value for the quiz header, shaped like a Kotlin data class: four fields, copy with a
 * default-argument bridge, field-wise equals, and a Companion that builds it from a stored entity.
 * isHidden() tells whether there is anything to show.
 */
package app.quiz.state.header;

import java.util.List;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the quiz header shows: the quiz (or question) entity, its title and description and the
 * entities related to it.
 */
public final class QuizHeaderData {
    public static final Companion Companion = new Companion();

    private final EntityObject entity;
    private final String title;
    private final String description;
    /**
     * Must be non-null, because isHidden() calls isEmpty() on it.
     */
    private final List<EntityObject> related;

    public QuizHeaderData(EntityObject entity, String title, String description, List<EntityObject> related) {
        this.entity = entity;
        this.title = title;
        this.description = description;
        this.related = related;
    }

    public final EntityObject getEntity() {
        return entity;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final List<EntityObject> getRelated() {
        return related;
    }

    /** Nothing to show: no title, no description and nothing related. */
    public final boolean isHidden() {
        // Blank means null or whitespace only: title "  ", a null description and an empty related
        // list give true, while any related entity keeps the header shown.
        return (title == null || title.trim().isEmpty()) && (description == null || description.trim().isEmpty())
                && related.isEmpty();
    }

    public final QuizHeaderData copy(EntityObject entity, String title, String description, List<EntityObject> related) {
        return new QuizHeaderData(entity, title, description, related);
    }

    // Default-argument bridge: each set bit of the mask keeps that field of data (1 entity,
    // 2 title, 4 description, 8 related).
    public static QuizHeaderData copy$default(QuizHeaderData data, EntityObject entity, String title, String description,
                                              List<EntityObject> related, int mask, Object marker) {
        // For mask 6, title and description come from data, while entity and related come from the
        // arguments; marker is ignored.
        return data.copy((mask & 1) != 0 ? data.entity : entity, (mask & 2) != 0 ? data.title : title,
                (mask & 4) != 0 ? data.description : description, (mask & 8) != 0 ? data.related : related);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizHeaderData)) {
            return false;
        }
        QuizHeaderData data = (QuizHeaderData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        return Intrinsics.areEqual(entity, data.entity) && Intrinsics.areEqual(title, data.title)
                && Intrinsics.areEqual(description, data.description) && Intrinsics.areEqual(related, data.related);
    }

    @Override
    public int hashCode() {
        // Leaves related out; equal objects still get equal hashes, since equals compares related
        // as well.
        return ((entity != null ? entity.hashCode() : 0) * 31 + (title != null ? title.hashCode() : 0)) * 31
                + (description != null ? description.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuizHeaderData(entity=" + entity + ", title=" + title + ", description=" + description + ", related=" + related + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** The header from the stored entity: its name, info and all related entities. */
        public final QuizHeaderData fromEntity(EntityObject entity) {
            // getStringOrEmpty makes title and description non-null here, so only blank strings
            // can hide them.
            return new QuizHeaderData(entity, entity.getStringOrEmpty("name"), entity.getStringOrEmpty("info"), entity.getAllRelated());
        }
    }
}
