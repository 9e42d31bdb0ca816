/*
 * Builds the user's schedule as a list of EntityObject from the server, falling back to locally
 * stored favorites. getMySchedule loads from the server and adds the local entries the server
 * lacks. If anything in that chain fails, it returns only the local list.
 */
package app.myschedule

import biz.i20.campuzcore.network.ZalveroApiManager
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.campuzcore.util.instancecarrier.ZalveroInstanceCarrier
import biz.i20.data.database.entity.EntityObject

class MyScheduleAssembler(zalveroInstance: AppInstance) {
    private val appInstance: AppInstance
    private val api: ZalveroApiManager
    fun getMyScheduleFromServer() =
        api.loadMySchedule()
            .map { appInstance.parser().parseEntitiesOutside(it.dataList.map { item -> item.getAsJsonObject() }, "", true) }
            .map { it.map(::EntityObject) }

    /**
     * Keeps only favorites of type "meeting" or "event", with all meetings before all events. Each
     * group stays in its original order, and any other type is dropped.
     */
    private fun getMyScheduleLocal(): List<EntityObject> {
        return MyScheduleUtils.INSTANCE.getFavoriteEntities()
            .groupBy(EntityObject::getType)
            .let { list ->
                list["meeting"]
                    .orEmpty()
                    .let {
                        val eventList = list["event"].orEmpty()
                        it + eventList
                    }
            }
    }

    // Server entries first, followed by the local entries the server does not contain
    private fun replenishServerScheduleWithLocalSchedule(serverSchedule: List<EntityObject>): List<EntityObject> {
        val localSchedule = getMyScheduleLocal()
            .toMutableList()
        // Each server entity removes at most one matching local entry. For example, server [A] and
        // local [A, A, B] give [A, A, B].
        serverSchedule.forEach { serverEntity ->
            localSchedule
                .firstOrNull { it.isSame(serverEntity) }
                ?.let(localSchedule::remove)
        }
        return serverSchedule + localSchedule
    }

    /**
     * The fallback covers failures in the merge step as well as in the server load.
     */
    fun getMySchedule() =
        getMyScheduleFromServer()
            .map(::replenishServerScheduleWithLocalSchedule)
            .onErrorReturn { getMyScheduleLocal() }

    companion object :
        ZalveroInstanceCarrier<MyScheduleAssembler>(::MyScheduleAssembler)

    init {
        appInstance = zalveroInstance
        api = appInstance.api()
        appInstance.db()
    }
}
