/*
 * Reads DCEntityModel rows from Realm and wraps them as EntityObject through objFactory. Every
 * query starts from the companion's where, which applies the program filter, and the typed lookups
 * add a type condition on top. Instance methods run the companion's realm-taking lookups inside
 * withRealm, and the object getters map those models afterwards.
 */
package app.table

import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.model.DCEntityModel
import app.access.filter.RealmQueryKt
import io.realm.Realm
import io.realm.RealmQuery

class EntityTable(realmCreator: () -> Realm = { Realm.getDefaultInstance() }) : Table<DCEntityModel, EntityObject>(realmCreator, ::EntityObject, DCEntityModel::class.java) {

    fun getModel(type: String?, id: Int?) : DCEntityModel? {
        return withRealm {
            getModel(it, type, id)
        }
    }

    fun getModels(type: String?) : List<DCEntityModel> {
        return withRealm {
            getModels(it, type)
        }
    }

    fun getModelsByIds(type: String?, ids: Collection<Int>) : List<DCEntityModel> {
        return withRealm {
            getModelsByIds(it, type, ids)
        }
    }

    fun getObject(type: String?, id: Int?) : EntityObject? {
        return getModel(type, id)?.let { objFactory(it) }
    }

    fun getObjects(type: String?) : List<EntityObject> {
        return getModels(type).map(objFactory)
    }

    fun getObjectsByIds(type: String?, ids: Collection<Int>) : List<EntityObject> {
        return getModelsByIds(type, ids).map(objFactory)
    }

    /** The stored entities with these ids, of any type, through the program filter. */
    fun getFilteredEntities(ids: Collection<Int>) : List<EntityObject> {
        return withRealm {
            // Matches on id alone, with no type condition.
            EntityTable.where(it).`in`("id", ids.toTypedArray()).findAll()
        }.map(objFactory)
    }

    companion object : TableMeta<DCEntityModel, EntityObject>(DCEntityModel::class.java, ::EntityObject) {

        /**
         * Overrides the base where so every lookup in this class, typed or not, carries the
         * program filter.
         */
        override fun where(realm: Realm): RealmQuery<DCEntityModel> {
            val query = super.where(realm)
            RealmQueryKt.filterProgram(query)
            return query
        }

        fun whereType(realm: Realm, type: String?): RealmQuery<DCEntityModel> {
            // A null type is passed to equalTo as is, so it matches entities whose type is null
            // rather than dropping the condition.
            return where(realm).equalTo("type", type)
        }

        // Only positive ids are looked up
        fun getModel(realm: Realm, type: String?, id: Int?) : DCEntityModel? {
            // For example, an id of 0 or null returns null with no query run, while an id of 5
            // returns the first match or null.
            return id?.takeIf { it > 0 }?.let {
                whereType(realm, type)
                    .equalTo("id", it)
                    .findFirst()
            }
        }

        fun getModels(realm: Realm, type: String?) : List<DCEntityModel> {
            return whereType(realm, type)
                .findAll()
        }

        fun getModelsByIds(realm: Realm, type: String?, ids: Collection<Int>) : List<DCEntityModel> {
            return whereType(realm, type)
                .`in`("id", ids.toTypedArray())
                .findAll()
        }
    }
}
