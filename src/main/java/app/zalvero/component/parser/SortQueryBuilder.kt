/*
 * Turns a sort JSON object into a SortModel in Realm, recursing into any nested "sort" object to
 * build the inner sort.
 */
package app.zalvero.component.parser

import biz.i20.campuzcore.util.getTypeOrEmpty
import biz.i20.data.database.model.SortModel
import com.google.gson.JsonObject
import io.realm.Realm

class SortQueryBuilder(private val realm: Realm) {

    fun buildQuery(jSort: JsonObject): SortModel {
        val sortModel = SortModel.create(realm)
        sortModel.setType(jSort.getTypeOrEmpty())
        if (jSort.has("sort")) {
            val sort = jSort.getAsJsonObject("sort")
            sortModel.setInternalSortValue(buildQuery(sort))
        }
        // Removing "sort" keeps the nested object out of the params, and it also changes the
        // caller's JsonObject.
        jSort.remove("sort")
        val params = EntityJsonUtils.extractParams(realm, jSort)
        sortModel.setParamForBatch(realm, *params.toTypedArray())
        return sortModel
    }
}
