/*
 * Builds FilterModel trees from JSON. Each filter gets its type, identifiers and params, and its
 * nested "filters" array is parsed recursively into child models.
 */
package app.zalvero.component.parser

import biz.i20.campuzcore.util.getTypeOrEmpty
import biz.i20.data.database.model.FilterModel
import com.google.gson.JsonObject
import io.realm.Realm

class FilterParser(private val realm: Realm) {

    fun parseFilter(filter: JsonObject): FilterModel {
        val dcFilter = FilterModel.create(realm)
        dcFilter.setType(filter.getTypeOrEmpty())
        dcFilter.setIdentifiers(filter.extractStrings("identifiers"))
        // Recursion follows the JSON nesting depth, and each level gets a new model from
        // FilterModel.create.
        parseFilters(filter.extractObjectList("filters")).forEach {
            dcFilter.addFilter(it)
        }
        dcFilter.setParamForBatch(realm,*EntityJsonUtils.extractParams(realm, filter).toTypedArray())

        return dcFilter
    }

    fun parseFilters(filters: List<JsonObject>): List<FilterModel> {
        return filters.map { parseFilter(it) }
    }
}
