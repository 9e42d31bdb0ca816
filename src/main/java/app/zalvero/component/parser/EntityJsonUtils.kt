package app.zalvero.component.parser

import app.entity.parser.model.EntityMap
import event.settings.model.ContentResponse
import app.access.filter.ContentManager
import app.event.util.PrimaryKeyGenerator
import biz.i20.data.database.model.DCEntityModel
import biz.i20.data.database.model.Relationship
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.realm.Realm

object EntityJsonUtils {

    private val KEYS_NOT_FOR_PARAMS = listOf(
        "id", "action", "programId"
    )

    private val PREFIXABLE_PARAMS = listOf<String>(
        "color",
        "leftColor",
        "rightColor",
        "marker_color",
        "backgroundColor",
        "textColor",
        "borderColor"
    )

    /**
     * Creates a new relationship of the given type and relation type.
     */
    private fun prepareNewRelation(
        realm: Realm,
        type: String,
        relType: String?
    ): Relationship {
        val relationship = Relationship.factory.create(realm)
        relationship.assignType(type)
        relationship.assignRelType(relType)
        return relationship
    }

    fun extractInt(obj: JsonObject, key: String): Int {
        // A missing key gives 0; a JSON null or non-numeric value is not guarded.
        return obj[key]?.asInt ?: 0
    }

    fun extractIntList(obj: JsonObject, key: String): List<Int> {
        val list = obj.getAsJsonArray(key)
        return list?.let { mapArrayToIntList(it) } ?: ArrayList()
    }

    fun extractStrings(obj: JsonObject, key: String): String {
        // Joins the integer values as text, e.g. [1,2,3] gives "1,2,3"; a missing array gives "".
        return extractIntList(obj, key).joinToString(",")
    }

    fun extractObjectList(obj: JsonObject, memberName: String): List<JsonObject> {
        return mapArrayToObjectList(extractArray(obj, memberName))
    }

    private fun extractArray(obj: JsonObject, memberName: String): JsonArray {
        return obj.getAsJsonArray(memberName) ?: JsonArray()
    }

    /**
     * Extract the parameters from the given param holder.
     *
     */
    fun extractParams(
        realm: Realm,
        paramHolder: JsonObject
    ): List<Pair<String, Any?>> {
        return paramHolder
            .entrySet()
            .filter { !KEYS_NOT_FOR_PARAMS.contains(it.key) }
            .flatMap { extractParamsFrom(realm, it) }
    }

    /**
     * Extract parameter pairs from the given entry depending on the type of the value.
     */
    private fun extractParamsFrom(
        realm: Realm,
        entry: Map.Entry<String, JsonElement>
    ): List<Pair<String, Any?>> {
        return (entry.key to entry.value).let { (key, value) ->
            if (value.isJsonPrimitive) {
                // add the primitive value directly
                return listOf(createParamPair(realm, key, value.asJsonPrimitive))
            }

            if (value.isJsonObject) {
                // if it's an object, then extract the fields inside prefixed with the key
                val jsonObject = value.asJsonObject
                // Prefixable keys flatten to "prefix+field", e.g. color {"r":1} becomes "colorr";
                // other objects lose their key and their fields are read as top-level params.
                return  if (PREFIXABLE_PARAMS.contains(key)) {
                    // prefixes are needed for some params
                    extractParamsWithPrefix(realm, jsonObject, key)
                } else {
                    extractParams(realm, jsonObject)
                }
            }

            // If the value is an array, then only the ones concerning coordinates are extracted
            if (key == "coordinates") {
                val asJsonArray = value.asJsonArray
                return listOf(key to (mapArrayToObjectList(asJsonArray).joinToString(";") {
                    // Each point must have x and y, otherwise the access fails on a null element.
                    val x = it["x"].asString
                    val y = it["y"].asString
                    "$x:$y"
                }))
            }

            return emptyList()
        }
    }

    /**
     * Adding prefixes to the fields inside a param
     */
    private fun extractParamsWithPrefix(
        realm: Realm,
        obj: JsonObject,
        prefix: String
    ): List<Pair<String, Any?>> {
        return obj.entrySet().map {
            val prefixedKey = "${prefix}${it.key}"
            // Every field inside a prefixable object must be a primitive; a nested object or array
            // fails on asJsonPrimitive.
            createParamPair(realm, prefixedKey, it.value.asJsonPrimitive)
        }
    }

    private fun createParamPair(
        realm: Realm,
        key: String,
        primitive: JsonPrimitive
    ): Pair<String, Any?> {
        // Numbers stay as Gson Number, not a fixed type; strings and anything else become String.
        val value = when {
            primitive.isNumber -> primitive.asNumber
            primitive.isBoolean -> primitive.asBoolean
            else -> primitive.asString
        }
        return key to value
    }

    fun createRelation(
        realm: Realm,
        type: String,
        relationEntity: DCEntityModel,
        relatedEntity: DCEntityModel?,
        relType: String? = null
    ) {
        createRelationToAll(realm, type, relationEntity, listOfNotNull(relatedEntity), relType)
    }

    fun createRelationToAll(
        realm: Realm,
        type: String,
        relationEntity: DCEntityModel,
        relatedEntities: List<DCEntityModel>,
        relType: String? = null,
        weight: Int = 0
    ) {

        // Reuses an existing relationship of this type and relType so repeated calls append
        // entities to one relation instead of creating duplicates.
        val currentRelationship = relationEntity.getRelationship(type, relType)

        // 1) build one relation from the parent to the children
        val relationship = currentRelationship
            ?: prepareNewRelation(realm, type, relType)
                .also { relationEntity.addRelationship(it) }

        relationship.addEntities(relatedEntities)
        // Weight is overwritten on every call, including with the default 0 when an existing
        // relationship is reused.
        relationship.assignWeight(weight)

        /**
         * 2) build n relations from the children to the parent
         */
        relatedEntities.forEach { related ->
            val typeName = relationEntity.getTypeName()
            val others =
                related.getRelationshipByType(typeName) ?: prepareNewRelation(
                    realm, typeName, null
                ).also {
                    related.addRelationship(it)
                }
            others.addEntity(relationEntity)
        }
    }

    /**
     * Filter collection of json elements to prevent duplicate entries.
     */
    fun distinctEntityCollection(
        entities: Collection<JsonObject>
    ): List<JsonObject> {
        val added = HashSet<String>()
        return entities.filter {
            // The key uses the JSON text of id and type, so id 1 and "1" differ, and a missing
            // field yields "null"; the first occurrence wins.
            added.add("${it["id"]}_${it["type"]}")
        }
    }

    fun mapArrayToIntList(elements: JsonArray): List<Int> {
        // Non-primitive items are skipped; a primitive that is not a number still fails in asInt.
        return elements.filter { it.isJsonPrimitive }.map { it.asInt }
    }

    fun mapArrayToObjectList(elements: JsonArray): List<JsonObject> {
        return elements.map {
            it.asJsonObject
        }
    }

    fun mapArrayToStringList(elements: JsonArray): List<String> {
        return elements.map {
            it.asString
        }
    }

    fun extractString(obj: JsonObject, memberName: String): String {
        return obj[memberName]?.asString ?: ""
    }

    /**
     * Looks up by generatedId first; a new entity gets a fresh primary key from the generator and
     * is not added to the realm here.
     */
    fun getOrCreate(realm: Realm, type: String, generatedId: Int): DCEntityModel {
        return ContentManager.getModel(
            realm,
            type,
            generatedId
        ) ?: DCEntityModel().apply {
            this.generatedId = PrimaryKeyGenerator.INSTANCE.nextId(
                realm,
                DCEntityModel::class.java
            )
            this.id = generatedId
            this.assignType(type)
        }
    }

    /**
     * Moves the fields of nested "data" objects up into their parent object, recursively.
     */
    fun expandJsonElement(jsonObj: JsonElement) {
        if (jsonObj.isJsonObject) {
            val objKey = jsonObj.asJsonObject
            // Iterates a copy of objKey's entries, since the loop adds and removes fields on
            // objKey; any change to this loop must keep that in mind.
            objKey.entrySet().toList().forEach { (key, value) ->
                if (value.isJsonObject && key == "data") {
                    val leaf = value.asJsonObject
                    leaf.entrySet().forEach { (k, v) ->
                        objKey.add(k, v)
                        // scan the moved value
                        expandJsonElement(v)
                    }

                    objKey.remove("data")
                } else {
                    // scan the current value
                    expandJsonElement(value)
                }
            }

        } else if (jsonObj.isJsonArray) {
            val seedArray = jsonObj.asJsonArray
            seedArray.forEach {
                // scan the array items
                expandJsonElement(it)
            }
        }
    }


    /** Expands the nested "data" objects of every entity of the list, which it returns. */
    fun List<JsonObject>.expandData(): List<JsonObject> = onEach { expandJsonElement(it) }

    fun expandData(instance: ContentResponse) {
        instance.content.menu.forEach {
            expandJsonElement(it)
        }
        instance.content.vocabulary.forEach {
            expandJsonElement(it)
        }
        instance.content.term.forEach {
            expandJsonElement(it)
        }
        instance.content.image.forEach {
            expandJsonElement(it)
        }

        // Content entries hold their entities in a data list, which is flattened so each entity is
        // expanded like the other collections.
        val alsoCollectionEntity = instance.content.content.flatMap {
            it.data
        }

        alsoCollectionEntity.forEach {
            expandJsonElement(it)
        }

        instance.content.components.forEach {
            expandJsonElement(it)
        }

        instance.content.templates.forEach {
            expandJsonElement(it)
        }
    }

    /**
     * Returns entities of the given type for the given fetched ids.
     */
    fun getEntitiesByIds(
        realm: Realm,
        entityMap: EntityMap,
        type: String,
        ids: List<Int>
    ): List<DCEntityModel> {
        val cache = entityMap.getOrCreate(type)

        val fromCache = ids
            .asSequence()
            .mapNotNull { cache.getPair(it)?.parsed }
            .toMutableList()

        // some of the entities with those ids were not created yet. so check in the database
        if (fromCache.size < ids.size) {
            val stakeholders = ContentManager.queryByType(realm, type).`in`("id", ids.toTypedArray()).findAll()
            // Cached entities are already in the list, so only database results not present yet
            // are appended; order is cache hits first, then database results, not the order of
            // ids.
            fromCache += stakeholders.filter { !fromCache.contains(it) }
        }

        return fromCache
    }
}

// The parsers call the JSON helpers as extensions of the element they read.
fun JsonObject.extractInt(key: String): Int = EntityJsonUtils.extractInt(this, key)

fun JsonObject.extractIntList(key: String): List<Int> = EntityJsonUtils.extractIntList(this, key)

fun JsonObject.extractStrings(key: String): String = EntityJsonUtils.extractStrings(this, key)

fun JsonObject.extractObjectList(memberName: String): List<JsonObject> =
    EntityJsonUtils.extractObjectList(this, memberName)

fun JsonObject.extractString(memberName: String): String = EntityJsonUtils.extractString(this, memberName)

fun JsonArray.mapArrayToObjectList(): List<JsonObject> = EntityJsonUtils.mapArrayToObjectList(this)

fun JsonArray.mapArrayToStringList(): List<String> = EntityJsonUtils.mapArrayToStringList(this)

fun Collection<JsonObject>.distinctEntityCollection(): List<JsonObject> = EntityJsonUtils.distinctEntityCollection(this)
