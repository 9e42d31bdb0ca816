/*
 * Applies a given filter to a fixed user list. Mapped over filter emissions, it re-filters the
 * same fetched data each time the filter changes.
 */
package app.ui.list.component

import app.ui.list.component.UserEducationFilterComponent.InnerFilter
import biz.i20.data.database.entity.EntityObject
import io.reactivex.functions.Function

class FilterUsersMapper(
    private val data: List<EntityObject>
) : Function<InnerFilter, List<EntityObject>> {

    override fun apply(filter: InnerFilter): List<EntityObject> {
        return filter.filter(data)
    }
}
