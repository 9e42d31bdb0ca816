/*
 * Reads and clears the app's Realm tables of entities, screen components, templates and actions,
 * wrapping models in object types such as EntityObject for callers. Each instance gets its Realm
 * from the creator lambda, and the companion is an instance bound to the default Realm that adds
 * static-style query helpers. Entity lists go through the type query with
 * RealmQueryKt.filterProgram, then optional id and modifier filters, then AccessFilterKt access
 * filtering, then ordering by the requested ids. withRealm is the shared transaction wrapper that
 * most reads and all deletes pass through.
 */
package app.access.filter

import app.synopsis.FavoriteUtils
import app.table.EntityTable
import biz.i20.data.database.entity.DCActionObject
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.entity.DCTemplateObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.filter.RealmQueryModifier
import biz.i20.data.database.model.AccessModel
import biz.i20.data.database.model.DCActionModel
import biz.i20.data.database.model.DCEntityModel
import biz.i20.data.database.model.DCTemplateModel
import biz.i20.data.database.model.FilterModel
import biz.i20.data.database.model.ModelWithType
import biz.i20.data.database.model.ParamModel
import biz.i20.data.database.model.Relationship
import biz.i20.data.database.model.ScreenComponent
import biz.i20.data.database.model.ScreenRegion
import biz.i20.data.database.model.SortModel
import biz.i20.data.database.model.ViewComponentModel
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults

open class ContentManager(private val realmCreator: () -> Realm) {
    companion object : ContentManager({Realm.getDefaultInstance()}) {
        fun getModel(
            realm: Realm,
            type: String?,
            id: Int
        ): DCEntityModel? {
            // findFirst gives null when no row of that type and id passes the query.
            return queryByType(realm, type).equalTo("id", id).findFirst()
        }

        fun queryByType(
            realm: Realm,
            type: String?
        ): RealmQuery<DCEntityModel> {
            // The type match is narrowed further by RealmQueryKt.filterProgram, the same step
            // whereEntityType applies for instances.
            return realm.where(DCEntityModel::class.java)
                .equalTo("type", type).also { RealmQueryKt.filterProgram(it) }
        }

        fun getModels(
            realm: Realm,
            types: List<String>,
            ids: List<Int>
        ): RealmResults<DCEntityModel> {
            // Unlike queryByType, this matches any listed type against any listed id and is not
            // passed through filterProgram.
            return realm.where(DCEntityModel::class.java)
                .`in`("id", ids.toTypedArray())
                .`in`("type", types.toTypedArray()).findAll()
        }

        /** The default-Realm manager under the names Java callers use for it. */
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val companion: Companion = this

        fun getInstance(): Companion = this
    }

    /**
     * All rows of these eleven model classes are removed inside one withRealm call, so a throw
     * part way cancels every delete when no transaction was already open.
     */
    fun clearTables(){
        withRealm {
            it.delete(DCActionModel::class.java)
            it.delete(DCEntityModel::class.java)
            it.delete(FilterModel::class.java)
            it.delete(Relationship::class.java)
            it.delete(ScreenComponent::class.java)
            it.delete(SortModel::class.java)
            it.delete(DCTemplateModel::class.java)
            it.delete(ViewComponentModel::class.java)
            it.delete(AccessModel::class.java)
            it.delete(ScreenRegion::class.java)
            it.delete(ParamModel::class.java)
        }
    }


    /**
     * Access filtering runs inside withRealm, so it gets its own transaction when the caller has
     * none open.
     */
    fun <T : ModelWithType> filterAccessInRealm(models: List<T>): List<T> {
        return withRealm {
            AccessFilterKt.INSTANCE.filterAccessModels(models)
        }
    }

    /**
     * Orders entities by each modelId's position in ids. Unlisted ids get key 0, the same as the
     * first listed id, and sortedBy is stable. For ids [7, 3] and entities 3, 7, 9, the keys are
     * 1, 0, 0, giving 7, 9, 3. A repeated id takes its last index.
     */
    private fun sortByIds(entityObjects: List<EntityObject>, ids: Collection<Int>?): List<EntityObject> {
        if (ids.isNullOrEmpty()) {
            return entityObjects
        }
        val idsMap = ids.mapIndexed() { index, d ->
            Pair(d, index)
        }.toMap()
        return entityObjects.sortedBy {
            if(!idsMap.containsKey(it.modelId))
                0
            else
                idsMap[it.modelId]
        }
    }

    /**
     * Unlike filterAccessInRealm, this opens no transaction, so it is only called from inside
     * withRealm in getFilteredEntities.
     */
    private fun <T : ModelWithType> filterAccess(list: List<T>): List<T> {
        return AccessFilterKt.INSTANCE.filterAccessModels(list)
    }

    fun getRelatedEntityGeneratedId(
        entity: EntityObject,
        relatedType: String
    ): Int {
        // The first relationship of that type decides the result. 0 comes back when there is none
        // or its generatedId is null.
        return entity.getRelationshipsOfType(relatedType).firstOrNull()?.generatedId ?: 0
    }

    fun getEntity(id: Int): DCScreenComponentObject? {
        // The Int id is widened to match the Long "id" lookup on ScreenComponent.
        return getEntityById(id.toLong())
    }

    fun<T: RealmObject> where(clazz: Class<T>) : RealmQuery<T>{
        // Each call asks realmCreator for a Realm, so queries may run on separate Realm instances.
        return realmCreator().where(clazz)
    }

    fun <T: RealmObject> whereType(type: String?, clazz: Class<T>): RealmQuery<T> {
        return where(clazz).equalTo("type", type)
    }

    // Runs the block inside a transaction unless one is already open.
    fun<T> withRealm(toExecute: (Realm) -> T): T{
        // A block that is already inside a transaction joins it and leaves committing to whoever
        // opened it.
        val r = realmCreator()
        val inTransaction = r.isInTransaction()
        if(!inTransaction) {
            r.beginTransaction()
        }
        // When this call opened the transaction and the block throws, that transaction is
        // cancelled and the exception passes on to the caller.
        val ret = try {
            toExecute(r)
        } catch (e: Throwable) {
            if(!inTransaction && r.isInTransaction()) {
                r.cancelTransaction()
            }
            throw e
        }
        // The commit only runs if this call began the transaction, after the block returned
        // normally.
        if(!inTransaction) {
            r.commitTransaction()
        }
        return ret
    }

    fun getEntityById(id: Long): DCScreenComponentObject? {
        val model = where(ScreenComponent::class.java)
            .equalTo("id", id)
            .findFirst()
        if (model != null) {
            return DCScreenComponentObject(model)
        }
        return null
    }

    fun getModelsByType(type: String?): List<DCEntityModel> {
        return whereEntityType(type).findAll()
    }

    val transactor: EntityTable
        get() {
            // Each read builds a new EntityTable on the same realmCreator.
            return EntityTable(realmCreator)
        }


    fun getEntityByGeneratedId(generatedId: Int?): DCScreenComponentObject? {
        val model = findByGeneratedId(generatedId)
        if (model != null) {
            return DCScreenComponentObject(model)
        }
        return null
    }

    fun getEntitiesByType(type: String?): List<EntityObject> {
        return filterAccessInRealm(getModelsByType(type))
            .map{EntityObject(it)}
    }

    fun getEntitiesOrEmpty(type: String, ids: Collection<Int>?): List<EntityObject> {
        // Null or empty ids give an empty list here, while getEntities treats them as "all of the
        // type".
        return if(ids.isNullOrEmpty()) {
            ArrayList()
        } else{
            getEntities(type, ids)
        }
    }

    fun getEntities(s: String?, ids: Collection<Int>?): List<EntityObject> {
        if (ids.isNullOrEmpty()) {
            return getEntitiesByType(s)
        }
        else {
           // Access filtering and sortByIds then run on only the rows whose ids were asked for.
           val query = whereEntityType(s)
               .`in`("id", ids.toTypedArray())
            return filterAccessInRealm(query.findAll())
                .map { EntityObject(it) }
                .let { sortByIds(it, ids) }
        }
    }

    fun getEntityOfType(type: String?, ids: Int): EntityObject? {
        return transactor.getObject(type, ids)
    }

    fun findEntity(type: String?, id: Int): EntityObject? = getEntityOfType(type, id)

    fun getTemplate(name: String): DCTemplateObject? {
        return withRealm {
            val query = it.where(DCTemplateModel::class.java)
                .equalTo("name", name).findFirst()
            if (query != null){
                DCTemplateObject(query)
            } else null
        }
    }

    /**
     * A push opened while the app was closed saved its action with PARAM_PUSH_ACTION before the
     * restart (StartTransparentActivity); the first screen that resumes after the init runs it,
     * once: the flag is removed as the action is taken.
     */
    fun onActivityResumed() {
        // Clearing the flag happens inside the transaction, so a failure before commit leaves the
        // action pending. A flag stored as false never matches, because only a true value is
        // taken.
        val pushAction = withRealm { realm ->
            realm.where(DCActionModel::class.java).findAll()
                .firstOrNull { it.getBooleanNullable("PARAM_PUSH_ACTION", false) == true }
                ?.let { model ->
                    DCActionObject(model).also { model.removeParam(realm, "PARAM_PUSH_ACTION") }
                }
        }
        // The action runs after withRealm has committed the flag removal.
        pushAction?.let { FavoriteUtils.execute(it) }
    }

    fun filterEntities(
        type: String, ids: Collection<Int>?,
        filters: List<RealmQueryModifier>
    ): List<EntityObject> {
        val query: RealmQuery<DCEntityModel> = whereEntityType(type)
        // Without ids every entity of the type is a candidate and sortByIds keeps the query order.
        if(!ids.isNullOrEmpty()){
            query.`in`("id", ids.toTypedArray())
        }
        // Modifiers change the same query in list order before findAll runs it.
        for (f in filters) {
            f.apply(query)
        }
        return filterAccessInRealm(query.findAll()).map {
            EntityObject(it)
        }.let { sortByIds(it, ids) }
    }

    fun getImage(id: Int?): EntityObject? {
        // Null, zero or negative ids return null without querying the "image" type.
        if(id != null && id > 0){
            return transactor.getObject("image", id)
        }
        return null
    }

    fun getFilteredEntities(f: List<RealmQueryModifier>): List<EntityObject> {
        return withRealm {
            // No type is set, so the modifiers alone choose among all entities that pass
            // filterProgram.
            val query = whereEntity(it)
            for (s in f) {
                s.apply(query)
            }
            filterAccess(query.findAll()).map { r -> EntityObject(r) }
        }
    }

    fun getPushAction(): DCActionObject? {
        return withRealm {
            // A row matches when the key is present at all, whatever its value. Unlike
            // onActivityResumed, the flag is left in place.
            val action = it.where(DCActionModel::class.java).findAll().asSequence()
                .firstOrNull { a -> a.hasKey("PARAM_PUSH_ACTION") }
            action?.let { ac -> DCActionObject(ac) }
        }
    }

    fun findByGeneratedId(generatedId: Int?): ScreenComponent? {
        return withRealm {
            // A null generatedId is still passed to equalTo.
            it.where(ScreenComponent::class.java)
                .equalTo("generatedId", generatedId).findFirst()
        }
    }

    fun whereEntityType(type: String?): RealmQuery<DCEntityModel> {
        // This is the instance counterpart of queryByType. It builds the query on a Realm from
        // realmCreator rather than on a given one.
        return whereType(type, DCEntityModel::class.java).also { RealmQueryKt.filterProgram(it) }
    }

    fun whereEntity(realm: Realm): RealmQuery<DCEntityModel> {
        return realm.where(DCEntityModel::class.java).also { RealmQueryKt.filterProgram(it) }
    }

    /**
     * Any Exception from opening or querying the Realm counts as "no data". Errors that are not
     * Exceptions still propagate.
     */
    fun hasDataInDb(): Boolean{
        try {
            return withRealm {
                it.where(ScreenComponent::class.java).findAll().isNotEmpty()
            }
        } catch (e: Exception){
            return false
        }
    }

}
