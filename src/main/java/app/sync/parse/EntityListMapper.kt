/*
 * Turns JSON entity objects into entity models through a chain of parsers, links their
 * relationships and, when asked, writes them to Realm. Unless shared parsers are passed in, the
 * defaults are built in parameter order, so entityParser receives the same actionParser whose
 * actions are saved later. A passed-in entityParser must be built on the passed actionParser,
 * because the saved actions are read from actionParser alone.
 */
package app.sync.parse

import app.zalvero.component.parser.ActionParser
import app.zalvero.component.parser.EntityParser
import app.zalvero.component.parser.EntityRelationshipLinker
import app.zalvero.component.parser.NoteLinker
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.data.database.model.DCEntityModel
import com.google.gson.JsonObject
import io.realm.Realm

/**
 * Parses entities that come outside the instance content (from a screen's own request, or the
 * posts of a channel) into entity models and, when [save] is set, stores them with the actions
 * they name, linked to the related entities their relationships name. Parsers can be shared with a parse in progress.
 */
class EntityListMapper @JvmOverloads constructor(
    appInstance: AppInstance,
    realm: Realm,
    private val save: Boolean = true,
    private val actionParser: ActionParser = ActionParser(realm),
    relationParser: NoteLinker = NoteLinker(appInstance, realm),
    private val entityParser: EntityParser = EntityParser(appInstance, realm, actionParser, relationParser)
) : RealmTransaction(realm) {

    /** The models of the entities, in their order; the type is used where an entity has none. */
    fun parseEntities(entities: List<JsonObject>, type: String?): List<DCEntityModel> {
        // The parser fills entityParser.entityMap as it goes. The linking below reads that whole
        // map, so it runs only after every entity is parsed.
        val models = entityParser.parseEntities(entities, type)
        // the relationships the entities name (places, terms, speakers), as the content import links them
        EntityRelationshipLinker(realm, entityParser.entityMap).linkAllRelationships()
        // With save false the models come back linked but nothing is written. insertOrUpdate needs
        // an open write transaction on this realm, and it writes everything the entity map holds
        // at this point.
        if (save) {
            realm.insertOrUpdate(entityParser.entityMap.allEntities)
            realm.insertOrUpdate(actionParser.getActions())
        }
        return models
    }
}
