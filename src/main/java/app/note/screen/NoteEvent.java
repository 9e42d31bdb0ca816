/*
 * Carries one note change (update, create or delete) together with the note and the generated id
 * of the entity the note belongs to. The two-argument constructor finds that parent itself. It
 * loads the stored object for the note's model id through the transactor, then asks
 * ParentIdLookup, which tries a related event, then a user, then an exhibit, and falls back to 0.
 */
package app.note.screen;

import app.access.filter.ContentManager;

import biz.i20.data.database.entity.EntityObject;

/**
 * Model güncelleme olayları bu obje ile haberleşilir.
 */
public final class NoteEvent {
    public static final ParentIdLookup Companion = new ParentIdLookup();

    /**
     * Model güncelleme türü
     */
    public enum UpdateType {
        /**
         * Modeli güncelle
         */
        UPDATE,
        /**
         * Yeni model oluştur
         */
        CREATE,
        /**
         * Modeli sil
         */
        DELETE
    }

    private final UpdateType eventType;
    private final EntityObject note;
    /**
     * 0 means that no event, user or exhibit relation was found.
     */
    private final int parentGeneratedId;


    public NoteEvent(UpdateType eventType, EntityObject note, int parentGeneratedId) {
        this.eventType = eventType;
        this.note = note;
        this.parentGeneratedId = parentGeneratedId;
    }

    public NoteEvent(UpdateType eventType, EntityObject note) {
        // The parent is looked up from the stored object for the note's model id, not from the
        // passed note itself.
        this(eventType, note, Companion.resolveParentId(ContentManager.Companion.getTransactor().getObjectByGeneratedId(note.getModelId())));
    }

    public UpdateType getEventType() {
        return eventType;
    }

    public EntityObject getNote() {
        return note;
    }

    public int getParentGeneratedId() {
        return parentGeneratedId;
    }

    public static final class ParentIdLookup {
        private ParentIdLookup() { }

        // Notun bağlı olduğu etkinlik, kullanıcı ya da sergi kimliği; hiçbiri yoksa 0
        private int resolveParentId(final EntityObject note) {
            ContentManager companion = ContentManager.Companion;
            Integer id;

            if(note != null) {
                id = companion.getRelatedEntityGeneratedId(note, "event");
                // A non-positive id counts as no relation, so the next type is tried; for example,
                // an event id of 0 and a user id of 12 yield 12.
                if(!(id > 0)) id = null;

                if(id == null) {
                    id = companion.getRelatedEntityGeneratedId(note, "user");
                    if(!(id > 0)) id = null;
                }

                if(id == null) {
                    id = companion.getRelatedEntityGeneratedId(note, "exhibit");
                    if(!(id > 0)) id = null;
                }
            } else id = null;

            if(id == null) {
                id = 0;
            }

            return id;
        }
    }
}
