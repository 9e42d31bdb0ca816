/*
 * Turns JSON objects into DCEntityModel records, registers each one in an in-memory map keyed by
 * type and id, and saves batches through a repository. parseEntity, updateEntity and
 * parseEntityOrCreate differ only in where the model comes from: a fresh one with a generated key,
 * an existing one, or one from EntityJsonUtils.getOrCreate. All three then fill the model through
 * putInternalsToEntity. Nested arrays go back through parseEntities, or through parseParticipants
 * for participants, so one call can parse, save and register a whole tree. The map keeps growing
 * across calls until remove drops a type, and the lookup methods read from it.
 */
package app.zalvero.component.parser

import app.client.core.synopsis.storage.entity.EntityRepository
import app.zalvero.component.parser.EntityJsonUtils.expandData
import app.entity.parser.model.EntityMap
import app.entity.parser.model.EntityPairMap
import app.sync.parse.EntityListMapper
import event.settings.model.TypedDataGroup
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.campuzcore.util.getIdOrZero
import biz.i20.campuzcore.util.getTypeOrEmpty
import app.event.util.PrimaryKeyGenerator
import biz.i20.data.database.model.DCEntityModel
import com.google.gson.JsonObject
import io.realm.Realm

class EntityParser(
    private val appInstance: AppInstance,
    private val realm: Realm,
    private val actionParser: ActionParser,
    private val relationParser: NoteLinker
) {

    /**
     * Receives each batch built by parseEntities and parseParticipants, and each single entity
     * written by updateEntity.
     */
    private val synchronizer =EntityRepository(appInstance)

    companion object {
        // Handed to the ArraySerializer below when it is built, and shared by every instance
        // through the companion.
        private val ignoredKeys = listOf("socialLinks","phone_numbers")
    }

    private val arraySerializer = ArraySerializer(realm, ignoredKeys)

    private val tagManager = appInstance.tagManager()
    /**
     * Every entity filled by putInternalsToEntity lands here, including nested children parsed
     * along the way.
     */
    val entityMap = EntityMap()

    /**
     * Fills the given model in place and returns that same instance. Id and type are set first
     * because the tag calls and the entityMap key read getType and getId afterwards.
     */
    fun putInternalsToEntity(
        entity: DCEntityModel,
        type: String?,
        id: Int,
        entityJson: JsonObject
    ): DCEntityModel {
        entity.setId(id)
        // The type argument wins over the JSON "type" key. If the argument is blank and the key is
        // absent, the model keeps whatever type it already had, as an oldEntity passed from
        // updateEntity does.
        if (!type.isNullOrBlank()) {
            entity.setType(type)
        } else if (entityJson.has("type")) {
            entity.setType(entityJson.getTypeOrEmpty())
        }
        // The action is only overwritten when parseAction returns non-null, so an existing action
        // survives otherwise.
        actionParser.parseAction(entityJson)?.let {
            entity.setAction(it)
        }

        // Participants go through parseEntityOrCreate, which reuses a model from
        // EntityJsonUtils.getOrCreate instead of building a new one with a generated key.
        if (entityJson.has("participants")) {
            entity.setParticipants(
                parseParticipants(
                    entityJson.getAsJsonArray("participants").mapArrayToObjectList(),
                    "user"
                )
            )
        }

        // Children are parsed with a null type, so each child takes its type from its own "type"
        // key. Each child is also saved and added to entityMap as a side effect.
        if (entityJson.has("choices")) {
            entity.setChoices(
                parseEntities(
                    entityJson.getAsJsonArray("choices").mapArrayToObjectList(),
                    null
                )
            )
        }

        if (entityJson.has("userEducation")) {
            entity.setUserEducation(
                parseEntities(
                    entityJson.getAsJsonArray("userEducation").mapArrayToObjectList(), null
                )
            )
        }

        if (entityJson.has("posts")) {
            val postJsonArray = entityJson.getAsJsonArray("posts").mapArrayToObjectList()
            // A new EntityListMapper is built on each call to parse posts as "post", bypassing
            // this parser's parseEntities.
            entity.setPosts(
                EntityListMapper(appInstance, realm, true, actionParser, relationParser).parseEntities(
                    postJsonArray, "post"
                )
            )
        }

        if (entityJson.has("roles")) {
            entity.setRoles(entityJson.extractIntList("roles"))
        }

        if (entityJson.has("groups")) {
            entity.setGroups(entityJson.extractIntList("groups"))
        }

        if (entityJson.has("hours")) {
            entity.setHours(
                parseEntities(
                    entityJson.getAsJsonArray("hours").mapArrayToObjectList(),
                    null
                )
            )
        }

        if (entityJson.has("opening_hours")) {
            entity.setOpeningHours(
                parseEntities(
                    entityJson.getAsJsonArray("opening_hours").mapArrayToObjectList(),
                    null
                )
            )
        }

        if (entityJson.has("assets")) {
            entity.setAssets(
                parseEntities(
                    entityJson.getAsJsonArray("assets").mapArrayToObjectList(),
                    null
                )
            )
        }
        if (entityJson.has("priceBlock")) {
            entity.setPriceBlock(
                parseEntities(
                    entityJson.getAsJsonArray("priceBlock").mapArrayToObjectList(),
                    null
                )
            )
        }
        // Tags are always either written or removed, so an update without "tags" removes any tags
        // stored earlier for that type and id.
        if (entityJson.has("tags")) {
            val tags = entityJson.getAsJsonArray("tags").mapArrayToStringList()
            tagManager.setTagValue(entity.getType(), entity.getId(), "tags", tags)
        } else {
            tagManager.removeTag(entity.getType(), entity.getId(), "tags")
        }
        ZalveroNgWrapper.Companion.applyAccess(realm, entity, entityJson)
        if (entityJson.has("programId")) {
            entity.setProgramId(entityJson.extractInt("programId"))
        }
        // Scalar params and serialized arrays are merged into a single batch call.
        entity.setParamForBatch(
            realm,
            *(EntityJsonUtils.extractParams(realm, entityJson) + arraySerializer.extractArrays(entityJson)).toTypedArray()
        )
        // The model's own non-blank type is used first. For example, a model type "" with argument
        // "event" is stored under "event"; if both are blank or null, null is passed to putEntity.
        val parsedType = entity.getType().ifBlank { null } ?: type
        entityMap.putEntity(parsedType, entity, entityJson)
        return entity
    }

    fun getEntity(type: String, id: Int): DCEntityModel? {
        return entityMap.getParsedEntity(type, id)
    }

    fun parseEntity(type: String?, entityJson: JsonObject): DCEntityModel? {
        // An empty object yields null, and parseEntities then skips it, so nothing is saved or
        // registered for it.
        return if (entityJson.size() == 0) null else {
            val id = entityJson.getIdOrZero()
            val entity = DCEntityModel()
            // A new generated key is taken on every call, so parsing the same JSON twice gives two
            // models with the same id but different generated keys.
            entity.setGeneratedId(PrimaryKeyGenerator.INSTANCE.nextId(realm,DCEntityModel::class.java))
            putInternalsToEntity(entity, type, id, entityJson)
        }
    }

    fun updateEntity(type: String?, newRawEntity: JsonObject,oldEntity: DCEntityModel): DCEntityModel {
        // The id comes from the new JSON when it has one, otherwise the old id is kept. Realm's
        // insertOrUpdate requires the caller to hold an open write transaction.
        val id = if (newRawEntity.has("id")) newRawEntity.getIdOrZero() else oldEntity.getId()
        val parsedEntity = putInternalsToEntity(oldEntity, type, id, newRawEntity)
        realm.insertOrUpdate(parsedEntity)
        synchronizer.save(listOf(parsedEntity))

        return parsedEntity
    }

    fun getEntities(type: String): EntityPairMap {
        return entityMap.getOrCreate(type)
    }

    fun distinctAddAndParse(jsonEntities: List<JsonObject>, type: String):Pair<String,List<JsonObject>> {
        // Duplicates are removed before parsing. The returned pair holds the deduplicated JSON,
        // not models; the parsed models are reachable only through entityMap.
        val entitiesList = jsonEntities.distinctEntityCollection()
        val entityPairList = type to entitiesList
        CommonUtils.timeRunnable("entities parsing") {
            parseEntities(
                entitiesList, type
            )
        }
        return entityPairList
    }

    fun parseContent(
        contentParts: List<TypedDataGroup>,
        startProgress: Float,
        endProgress: Float
    ) {
        // For example, start 0.2, end 0.6 and 4 parts gives a chunk of 0.1. Progress is set after
        // each part as 0.2, 0.3, 0.4 and then 0.5, so endProgress itself is never reported here.
        val totalProgressChunk = (endProgress - startProgress) / contentParts.size
        var loopIndex = 0
        for (part in contentParts) {
            val type = part.type
            val content = part.data
            val entitiesList = content.expandData()
            parseEntities(entitiesList, type)
            ZalveroNgWrapper.Companion.setProgress(startProgress + (loopIndex * totalProgressChunk))

            loopIndex++
        }
    }

    fun parseEntityOrCreate(type: String?, entityJson: JsonObject): DCEntityModel {
        val id = entityJson.getIdOrZero()
        // The empty string is used only for the lookup; the original null still goes to
        // putInternalsToEntity, so the JSON "type" can fill it.
        val parsedType = type ?: ""
        val entity =
            EntityJsonUtils.getOrCreate(realm, parsedType, id)
        return putInternalsToEntity(entity, type, id, entityJson)
    }

    // Returns the parsed entities of the type that follows a "content" or "entities" path segment,
    // or all parsed entities when no type follows it.
    fun getParsedDataByUrl(url: String): List<DCEntityModel> {
        // For example, "api/content/event?x=1" becomes [api, content, event] and returns the
        // parsed events. "api/content/" ends on "content" and returns everything. An unknown type
        // keeps the scan going over later segments.
        val urlWithType = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        val paths = urlWithType.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var type: String
        for (x in paths.indices) {
            val path = paths[x]
            when (path) {
                "content", "entities" -> {
                    if (x + 1 >= paths.size) {
                        return entityMap.getAllEntities()
                    }
                    type = paths[x + 1]
                    if (entityMap.containsType(type)) {
                        return entityMap.getOrCreate(type).values.map { it.parsed }
                    }
                }
            }
        }
        return arrayListOf()
    }

    fun parseEntities(entities: List<JsonObject>, type: String?): List<DCEntityModel> {
        // FunctionsUpdater sees the raw JSON before any model is built from it.
        FunctionsUpdater().updateFunctionsFor(entities, type)
        val entityModels = arrayListOf<DCEntityModel>()
        for (entityJson in entities) {
            val entity = parseEntity(type, entityJson)
            entity?.let {
                entityModels += it
            }
        }
        // The whole batch is saved in one call, even when it is empty.
        synchronizer.save(entityModels)

        return entityModels
    }

    fun parseParticipants(entities: List<JsonObject>, type: String?): List<DCEntityModel> {
        FunctionsUpdater().updateFunctionsFor(entities, type)
        // Unlike parseEntities, every JSON object produces a model here, including empty ones.
        val entityModels = ArrayList<DCEntityModel>(entities.size)
        for (e in entities) {
            entityModels.add(
                parseEntityOrCreate(type, e)
            )
        }
        synchronizer.save(entityModels)
        return entityModels
    }

    fun has(type: String): Boolean {
        return entityMap.containsType(type)
    }

    fun remove(type: String) {
        // Afterwards, getParsedDataByUrl returns an empty list for this type unless the type is
        // parsed again.
        entityMap.remove(type)
    }
}
