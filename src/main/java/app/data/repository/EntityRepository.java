/*
 * Looks up one stored entity by type and server id through ContentManager; the class has no
 * instances, only its Companion.
 */
package app.data.repository;

import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;

/** Finds the stored entities of the instance the app shows. */
public final class EntityRepository {

    public static final Companion Companion = new Companion();

    private EntityRepository() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The stored entity of the type and server id, or null. */
        public EntityObject findById(String type, int id) {
            // Delegates directly; nothing is cached here.
            return ContentManager.Companion.getEntityOfType(type, id);
        }
    }
}
