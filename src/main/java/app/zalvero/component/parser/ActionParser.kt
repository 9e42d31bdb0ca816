/*
 * Turns a component's "action" object into a Realm action model, with params taken from the
 * action's fields plus an optional componentId, and keeps every action it creates for later
 * retrieval.
 */
package app.zalvero.component.parser

import biz.i20.campuzcore.util.getIdOrZero
import biz.i20.data.database.model.DCActionModel
import com.google.gson.JsonObject
import io.realm.Realm

class ActionParser(private val realm: Realm) {

    private val actions = mutableSetOf<DCActionModel>()

    fun getActions(): Set<DCActionModel> {
        return actions
    }

    private fun createAction(jsonObject: JsonObject): DCActionModel {
        // Every action built here is added to the set, so getActions returns all actions this
        // parser instance has created, as the live mutable set.
        val action = DCActionModel.create(realm).apply { type = jsonObject.extractString("type") }
        actions.add(action)
        return action
    }

    /*
     * Erzeugt die Action samt Parametern und optionaler Komponenten-ID
     * */
    fun parseAction(obj: JsonObject): DCActionModel? {
        return if (obj.has("action")) {
            val action = obj.getAsJsonObject("action")
            createAction(action).apply {
                val params = EntityJsonUtils.extractParams(realm, action)
                // The componentId pair is added only when the action JSON has a component key, and
                // it falls back to 0 when that key holds no object.
                listOfNotNull(action.componentIdPair()).run {
                    setParamForBatch(realm, *(params + this).toTypedArray())
                }
            }
        } else null
    }

    private fun JsonObject.componentIdPair(): Pair<String, Int>? {
        return if (this.has("component")) {
            ("componentId" to (this.getAsJsonObject("component")?.getIdOrZero() ?: 0))
        } else null
    }

}
