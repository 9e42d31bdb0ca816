/*
 * Maps stored Realm MODEL records to OBJ domain objects through objFactory, with lookups by
 * generatedId or id. Methods without a Realm parameter go through withRealm, which takes a Realm
 * from realmCreator and wraps the work in a transaction unless one is already open. The overloads
 * that take a Realm let callers reuse an instance they already hold. The edit methods run in
 * RealmManager.runInRealm: they match obj.modelId against generatedId, change and save the model,
 * then copy a fresh OBJ back into the caller's instance.
 */
package app.table

import app.RealmManager
import biz.i20.data.database.entity.ModelObject
import biz.i20.data.database.model.ModelBase
import io.realm.Realm
import io.realm.RealmQuery

open class Table<MODEL : ModelBase, OBJ : ModelObject<MODEL, OBJ>> @JvmOverloads constructor(
    private val realmCreator: () -> Realm = { Realm.getDefaultInstance() }, // по умолчанию открывать основную базу данных
    val objFactory: (MODEL) -> OBJ,
    val clz: Class<MODEL>
) {

    fun getModelsByGeneratedIds(ids: Collection<Int>): List<MODEL> = withRealm {
        getModelsByGeneratedIds(it, ids)
    }

    fun getModelsByGeneratedIds(
        realm: Realm,
        generatedIds: Collection<Int>
    ): List<MODEL> {
        // Builds an in-query on the generatedId field from the ids turned into an array, and
        // returns every match.
        return where(realm).`in`("generatedId", generatedIds.toTypedArray()).findAll()
    }


    fun getObjectsByGeneratedIds(generatedIds: Collection<Int>): List<OBJ> =
        getModelsByGeneratedIds(generatedIds).map { objFactory(it) }


    // Open so subclasses can narrow queries, and every generatedId lookup goes through it.
    open fun where(realm: Realm): RealmQuery<MODEL> = realm.where(clz)


    fun getModelByGeneratedId(generatedId: Int): MODEL? = withRealm {
        getModelByGeneratedId(it, generatedId)
    }

    fun getModelByGeneratedId(
        realm: Realm,
        generatedId: Int
    ): MODEL? {
        return where(realm).equalTo("generatedId", generatedId).findFirst()
    }

    fun getModelById(id: Int) = withRealm {
        getModelById(it, id)
    }

    fun getModelById(realm: Realm, id: Int): MODEL? {
        // Queries realm.where(clz) directly, so an override of where does not narrow this lookup.
        return realm.where(clz).equalTo("id", id).findFirst()
    }


    // Falls back to obj.toModel when no stored model's generatedId equals obj.modelId.
    fun editOrCreate(obj: OBJ, editor: (Realm, MODEL) -> Unit): OBJ = RealmManager.runInRealm { r ->
        val model = getModelByGeneratedId(r, obj.modelId) ?: obj.toModel(r)

        editor(r, model)
        model.save(r)
        val newObj = objFactory(model)
        // updateWith copies into the passed instance, so callers get back the same reference they
        // supplied.
        obj.updateWith(newObj)


        obj
    }

    // Unlike editOrCreate, this does nothing when no model matches, and it returns obj unchanged.
    fun edit(obj: OBJ, editor: (Realm, MODEL) -> Unit): OBJ = RealmManager.runInRealm { r ->

        getModelByGeneratedId(r, obj.modelId)?.let { model ->

            editor(r, model)
            model.save(r)
            val newObj = objFactory(model)
            obj.updateWith(newObj)
        }

        obj
    }


    fun update(obj: OBJ): OBJ {
        return RealmManager.runInRealm { r ->
            val model = getModelByGeneratedId(r, obj.modelId) ?: obj.toModel(r)
            val newObj = objFactory(model)
            obj.updateWith(newObj)

            obj
        }
    }


    // Writes obj into its stored model (created when there is none) and reloads obj from it.
    fun save(obj: OBJ): OBJ = withRealm { r ->
        val model = obj.toModel(r)
        model.save(r)
        obj.updateWith(objFactory(model))
        obj
    }

    fun getObjectByGeneratedId(generatedId: Int): OBJ? =
        getModelByGeneratedId(generatedId)?.let { objFactory(it) }

    fun getObjectById(id: Int): OBJ? = getModelById(id)?.let { objFactory(it) }

    // начинает транзакцию, только если она ещё не открыта
    fun <T> withRealm(toExecute: (Realm) -> T): T {
        // Each call gets its Realm from realmCreator, and this method does not close it.
        val realm = realmCreator()

        val wasInTransaction = realm.isInTransaction

        if (!wasInTransaction)
            realm.beginTransaction()

        // If toExecute throws, the transaction begun above is cancelled before rethrowing.
        val result = try {
            toExecute(realm)
        } catch (e: Throwable) {
            // Checks isInTransaction again because toExecute may already have ended the
            // transaction.
            if (!wasInTransaction && realm.isInTransaction)
                realm.cancelTransaction()
            throw e
        }

        // Commits only a transaction this call opened, so nested calls share the outer
        // transaction.
        if (!wasInTransaction)
            realm.commitTransaction()

        return result
    }

}
