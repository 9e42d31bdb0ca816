/*
 * Narrows entities to those related to entities of a given type, optionally only to given ids, and
 * optionally inverted by the stored "not" flag. The same rule runs two ways: apply adds it to a
 * Realm query, and filterEntities checks an in-memory list. Both use childedIds, which for terms
 * widens the ids once, lazily, to include every nested child term. create writes the type through
 * set and appends the ids.
 */
package biz.i20.data.database.filter

import app.access.filter.ContentManager
import app.access.filter.RealmQueryBuilders
import app.event.util.FieldJoiner
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.getBoolean
import biz.i20.data.database.model.DCEntityModel
import biz.i20.data.database.model.FilterModel
import io.realm.RealmQuery
import io.realm.kotlin.oneOf

class FilterRelationship(model: FilterModel? = null) : FilterObject(model, "relationship"),
    RealmQueryModifier {

    companion object {
        fun create(type: String, identifiers: List<Int>) =
            FilterRelationship().apply {
                set("entityType", type)
                this.identifiers.addAll(identifiers)
            }

        fun createWithIds(type: String, vararg identifiers: Int) =
            create(type, identifiers.toList())
    }

    private val not = getBoolean("not")

    /**
     * Lazy, so the ContentManager lookup runs only on first use. Ids added after that are not seen
     * by either filtering path.
     */
    private val childedIds: List<Int> by lazy {
        computeChildedIds()
    }

    // For terms, the ids of all nested child terms are included as well
    private fun computeChildedIds(): List<Int> {
        if (entityType == "term") {
            val entities = ContentManager.getEntities(entityType, identifiers)
            val childedTerms = mutableListOf<EntityObject>()
            entities.forEach { childedTerms.addAll(it.getChildrenFlat()) }
            // distinctBy drops repeats when a listed term is also a child of another listed term.
            // For example, ids [3, 5] where 3 has children 5 and 6 give [3, 5, 6].
            return entities.plus(childedTerms)
                .distinctBy { it.getId() }.map { it.getId() }
        } else {
            return identifiers
        }
    }

    override fun apply(query: RealmQuery<DCEntityModel>): RealmQuery<DCEntityModel> {

        if (identifiers.isNotEmpty()) {
            // not() is called before the builder so the negation covers the condition the builder
            // adds.
            if (not) query.not()
            RealmQueryBuilders.buildQuery(query) {
                it.equalTo(FieldJoiner.INSTANCE.getField("entityRelations", "entities", "type"), entityType)
                it.and()
                // childedIds is used here, not identifiers, so for terms an entity related only to
                // a child term still matches.
                it.oneOf(FieldJoiner.INSTANCE.getField("entityRelations", "entities", "id"), childedIds.toTypedArray())
            }
        } else {
            // With no ids, only the relation type is required, negated the same way.
            if (not) query.not()
            RealmQueryBuilders.buildQuery(query) {
                it.equalTo(FieldJoiner.INSTANCE.getField("entityRelations", "entities", "type"), entityType)
            }
        }
        return query

    }


    override fun filterEntities(entities: List<EntityObject>): List<EntityObject> {
        // An empty id list means any related entity of the type qualifies, matching the no-id
        // branch of apply.
        if (childedIds.isEmpty()) {
            return if (not)
                entities.filter { !it.hasRelatedOfTypes(entityType) }
            else
                entities.filter { it.hasRelatedOfTypes(entityType) }

        } else {
            return if (not)
                entities.filter { !it.hasRelatedWithIds(entityType, childedIds) }
            else
                entities.filter { it.hasRelatedWithIds(entityType, childedIds) }

        }
    }

    override fun toString(): String {
        // Prints the ids as given, without child terms, for example "term: [3]".
        return "$entityType: $identifiers"
    }


}
