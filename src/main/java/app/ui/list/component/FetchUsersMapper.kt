/*
 * Turns a list response into user entities. A default ZalveroNgWrapper parses the JSON items in
 * dataList and saves them as "user" entities, and each parsed result is then wrapped in an
 * EntityObject.
 */
package app.ui.list.component

import app.network.response.ListResponse
import app.zalvero.component.parser.ZalveroNgWrapper
import biz.i20.data.database.entity.EntityObject
import com.google.gson.JsonObject
import io.reactivex.functions.Function

object FetchUsersMapper : Function<ListResponse<JsonObject>, List<EntityObject>> {

    override fun apply(response: ListResponse<JsonObject>): List<EntityObject> {
        return ZalveroNgWrapper.Companion.createDefault()
            .parseEntitiesAndSave(response.dataList, "user")
            .map(::EntityObject)
    }
}
