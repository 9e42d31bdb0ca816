package app.ui.list.component

import app.network.response.ListResponse
import app.core.main.ui.parser.NgWrapper
import biz.i20.data.database.entity.EntityObject
import com.google.gson.m_2
import io.reactivex.functions.Function

/**
 * Parses the response entities as type "user", saves them through NgWrapper and wraps each one in
 * an EntityObject.
 */
object FetchUsersMapper : Function<ListResponse<m_2>, List<EntityObject>> {

    override fun apply(response: ListResponse<m_2>): List<EntityObject> {
        return NgWrapper.createDefault()
            .parseEntitiesAndSave(response.dataList, "user")
            .map(::EntityObject)
    }
}
