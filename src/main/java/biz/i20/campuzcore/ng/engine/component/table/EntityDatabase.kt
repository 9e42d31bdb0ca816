/*
 * Gives entity screens one shared place to hold entities by generated id and to delete stored
 * models inside a single withRealm call.
 */
package biz.i20.campuzcore.ng.engine.component.table

import app.access.filter.ContentManager
import biz.i20.data.database.entity.EntityObject

/**
 * The local entity database as entity screens use it: the entities held ("locked") while a screen
 * works on them, and removing entities (e.g. a temporary one a screen created).
 */
object EntityDatabase {
    val locks = EntityLocks()

    /** Deletes the entities' stored models (by generated id); unknown ones are skipped. */
    fun removeAll(entities: List<EntityObject>) {
        val table = ContentManager.transactor
        table.withRealm { realm ->
            entities.forEach { table.getModelByGeneratedId(realm, it.generatedId)?.deleteFromRealm(realm) }
        }
    }
}

/** Generated ids of the entities held by open screens; a screen releases its entity when it closes. */
class EntityLocks {
    /**
     * A set, not a count: locking the same id twice and unlocking it once leaves it unlocked.
     */
    private val locked = mutableSetOf<Int>()

    /**
     * Every access goes through the instance's monitor, so screens on different threads see one
     * consistent set.
     */
    @Synchronized
    fun lock(entities: List<EntityObject>) {
        entities.forEach { locked.add(it.generatedId) }
    }

    @Synchronized
    fun unlock(entities: List<EntityObject>) {
        entities.forEach { locked.remove(it.generatedId) }
    }

    @Synchronized
    fun isLocked(entity: EntityObject): Boolean = entity.generatedId in locked
}
